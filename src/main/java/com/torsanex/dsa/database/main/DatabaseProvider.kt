/*
 * Hilt module in the singleton component. It builds the Room database once for the whole app and
 * provides each DAO by reading the matching property of that database. The DAO providers are not
 * scoped themselves, but every one of them goes through the same singleton database instance.
 */
package com.torsanex.dsa.database.main

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseProvider {
    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): Database {
        // When the stored version has no migration path to DatabaseVersion, Room drops and
        // recreates all tables. Local data is lost, but opening the database does not fail.
        return Room.databaseBuilder(
            context,
            Database::class.java,
            DB_NAME,
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    fun provideMachineDao(database: Database) = database.machineDao

    @Provides
    fun provideDocumentDao(database: Database) = database.documentDao

    @Provides
    fun provideMachinePartDao(database: Database) = database.machinePartDao

    @Provides
    fun provideRepairDao(database: Database) = database.repairDao

    @Provides
    fun provideMaintenanceDao(database: Database) = database.maintenanceDao

    @Provides
    fun provideShoppingCartDao(database: Database) = database.shoppingCartDao

    @Provides
    fun provideBadgeDao(database: Database) = database.badgeDao

    @Provides
    fun provideTemplateDao(database: Database) = database.templateDao

    @Provides
    fun provideQuestionDao(database: Database) = database.questionDao

    @Provides
    fun provideAccountDao(database: Database) = database.accountDao

    @Provides
    fun provideGlobalDao(database: Database) = database.globalDao

    /**
     * Changing this name makes the app open a new, empty database file and leave the old one
     * unused.
     */
    private const val DB_NAME = "esa.db"
}
