/*
 * Returns whatever the loader's source produces when handed the stored request.
 */
package app.loader

import request.LoadRequest

class LoadDataCoroutine(private val scope: DataLoader, private val input: LoadRequest) {

    suspend fun run(): Any? = scope.source.load(input)
}
