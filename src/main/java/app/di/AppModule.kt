/*
 * Builds Koin modules holding one shared instance; the Application overload also registers it
 * under the Context type.
 */
package app.di

import android.app.Application
import android.content.Context
import org.koin.dsl.binds
import org.koin.dsl.module

fun appModule(application: Application) = module {
    single<Application> { application } binds arrayOf(Context::class, Application::class)
}

fun appModule(context: Context) = module {
    single<Context> { context }
}
