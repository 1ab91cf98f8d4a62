/*
 * Builds a chain of definitions: one Room database, three DAOs taken from that shared instance,
 * repositories built from DAOs and view models built from repositories. Each get() is resolved by
 * the constructor parameter's type when the instance is first requested, so that type must be
 * declared in a loaded module.
 */
package prineria

import androidx.room.Room
import app.statuses.AppsViewModel
import app.statuses.ChatViewModel
import app.statuses.StatusViewModel
import app.statuses.StatusViewModel2
import jobs.AppsRepository
import jobs.ChatsRepository
import jobs.MediaRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.WARecoverDatabase

/** The app's Koin modules, loaded at process start by AppDelegate. */
object KoinModules {
    @JvmField
    val databaseModule = module {
        // The name is the SQLite file name, so changing it opens a new, empty database.
        single { Room.databaseBuilder(androidContext(), WARecoverDatabase::class.java, "wa_recover_database").build() }
        single { get<WARecoverDatabase>().chatDao() }
        single { get<WARecoverDatabase>().mediaDao() }
        single { get<WARecoverDatabase>().appsDao() }
    }

    @JvmField
    val repositoryModule = module {
        single { AppsRepository(get()) }
        single { ChatsRepository(get()) }
        single { MediaRepository(get()) }
    }

    @JvmField
    val viewModelModule = module {
        viewModel { AppsViewModel(get()) }
        viewModel { ChatViewModel(get()) }
        viewModel { StatusViewModel(get(), androidApplication()) }
        viewModel { StatusViewModel2(get()) }
    }
}
