/*
 * Defines the app's Room database: the entity classes that become its tables, the DAO accessors
 * Room implements for them, and the builder that opens the file. Room generates the concrete
 * subclass, so callers reach the tables only through these DAOs. instance registers the migration
 * chain from version 2 up to 69. When no chain applies, it wipes and recreates the tables instead.
 * The version in the annotation, the last registered migration and the entity list must change
 * together whenever a table changes.
 */
package org.welvoria.school.controller.core

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import org.welvoria.school.model.AccessGroups
import org.welvoria.school.model.AppVersionEntity
import org.welvoria.school.model.BookmarkTiles
import org.welvoria.school.model.Dislike
import org.welvoria.school.model.Drawer
import org.welvoria.school.model.FavTiles
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.LogTiles
import org.welvoria.school.model.LoginInfo
import org.welvoria.school.model.MIGRATION_10_11
import org.welvoria.school.model.MIGRATION_11_12
import org.welvoria.school.model.MIGRATION_12_13
import org.welvoria.school.model.MIGRATION_13_14
import org.welvoria.school.model.MIGRATION_14_15
import org.welvoria.school.model.MIGRATION_15_16
import org.welvoria.school.model.MIGRATION_16_17
import org.welvoria.school.model.MIGRATION_17_18
import org.welvoria.school.model.MIGRATION_18_19
import org.welvoria.school.model.MIGRATION_19_20
import org.welvoria.school.model.MIGRATION_20_21
import org.welvoria.school.model.MIGRATION_21_22
import org.welvoria.school.model.MIGRATION_22_23
import org.welvoria.school.model.MIGRATION_23_24
import org.welvoria.school.model.MIGRATION_24_25
import org.welvoria.school.model.MIGRATION_25_26
import org.welvoria.school.model.MIGRATION_26_27
import org.welvoria.school.model.MIGRATION_27_28
import org.welvoria.school.model.MIGRATION_28_29
import org.welvoria.school.model.MIGRATION_29_30
import org.welvoria.school.model.MIGRATION_2_3
import org.welvoria.school.model.MIGRATION_30_31
import org.welvoria.school.model.MIGRATION_31_32
import org.welvoria.school.model.MIGRATION_32_33
import org.welvoria.school.model.MIGRATION_33_34
import org.welvoria.school.model.MIGRATION_34_35
import org.welvoria.school.model.MIGRATION_35_36
import org.welvoria.school.model.MIGRATION_36_37
import org.welvoria.school.model.MIGRATION_37_38
import org.welvoria.school.model.MIGRATION_38_39
import org.welvoria.school.model.MIGRATION_39_40
import org.welvoria.school.model.MIGRATION_3_4
import org.welvoria.school.model.MIGRATION_40_41
import org.welvoria.school.model.MIGRATION_41_42
import org.welvoria.school.model.MIGRATION_42_43
import org.welvoria.school.model.MIGRATION_43_44
import org.welvoria.school.model.MIGRATION_44_45
import org.welvoria.school.model.MIGRATION_45_46
import org.welvoria.school.model.MIGRATION_46_47
import org.welvoria.school.model.MIGRATION_47_48
import org.welvoria.school.model.MIGRATION_48_49
import org.welvoria.school.model.MIGRATION_49_50
import org.welvoria.school.model.MIGRATION_4_5
import org.welvoria.school.model.MIGRATION_50_51
import org.welvoria.school.model.MIGRATION_51_52
import org.welvoria.school.model.MIGRATION_52_53
import org.welvoria.school.model.MIGRATION_53_54
import org.welvoria.school.model.MIGRATION_54_55
import org.welvoria.school.model.MIGRATION_55_56
import org.welvoria.school.model.MIGRATION_56_57
import org.welvoria.school.model.MIGRATION_57_58
import org.welvoria.school.model.MIGRATION_58_59
import org.welvoria.school.model.MIGRATION_59_60
import org.welvoria.school.model.MIGRATION_5_6
import org.welvoria.school.model.MIGRATION_60_61
import org.welvoria.school.model.MIGRATION_61_62
import org.welvoria.school.model.MIGRATION_62_63
import org.welvoria.school.model.MIGRATION_63_64
import org.welvoria.school.model.MIGRATION_64_65
import org.welvoria.school.model.MIGRATION_65_66
import org.welvoria.school.model.MIGRATION_66_67
import org.welvoria.school.model.MIGRATION_67_68
import org.welvoria.school.model.MIGRATION_68_69
import org.welvoria.school.model.MIGRATION_6_7
import org.welvoria.school.model.MIGRATION_7_8
import org.welvoria.school.model.MIGRATION_8_9
import org.welvoria.school.model.MIGRATION_9_10
import org.welvoria.school.model.Mood
import org.welvoria.school.model.Notification
import org.welvoria.school.model.TileDetails
import org.welvoria.school.model.Tiles
import org.welvoria.school.model.Transactions
import org.welvoria.school.model.UserProfile
import org.welvoria.school.model.dao.AccessGroupDao
import org.welvoria.school.model.dao.AppDetailsDao
import org.welvoria.school.model.dao.AppVersionDao
import org.welvoria.school.model.dao.CommentsDao
import org.welvoria.school.model.dao.DiscussDao
import org.welvoria.school.model.dao.DislikeDao
import org.welvoria.school.model.dao.ExFileInfoDao
import org.welvoria.school.model.dao.FlashCardDao
import org.welvoria.school.model.dao.FormBuilderDao
import org.welvoria.school.model.dao.FullTilesDao
import org.welvoria.school.model.dao.LogTilesDao
import org.welvoria.school.model.dao.LoginInfoDao
import org.welvoria.school.model.dao.MoodDao
import org.welvoria.school.model.dao.OnlineMembersDao
import org.welvoria.school.model.dao.RouletteItemDao
import org.welvoria.school.model.dao.TemplateBuilderDao
import org.welvoria.school.model.dao.TileDetailsDao
import org.welvoria.school.model.dao.UserProfileDao
import org.welvoria.school.model.dao.VoteDao
import org.welvoria.school.model.exfile.ExFileInfo
import org.welvoria.school.model.formBuilder.FormFieldData
import org.welvoria.school.model.roll.RouletteItem
import org.welvoria.school.model.vote.VoteItem
import org.welvoria.school.mvvm.data.models.db.LanguageAndGroupsDao
import org.welvoria.school.mvvm.data.models.db.LanguagesAndGroups
import org.welvoria.school.mvvm.data.models.db.buytile.BuyTileDao
import org.welvoria.school.mvvm.data.models.db.buytile.BuyTileModel
import org.welvoria.school.mvvm.data.models.db.chat.MChatDao
import org.welvoria.school.mvvm.data.models.db.chat.MChatEntry
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.db.chat.MChatMessage
import org.welvoria.school.mvvm.data.models.db.chat.MembersInChat
import org.welvoria.school.mvvm.data.models.db.converter.DbConverters
import org.welvoria.school.mvvm.data.models.db.events.AppEvents
import org.welvoria.school.mvvm.data.models.db.events.AppEventsDao
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueDataDao
import org.welvoria.school.mvvm.data.models.db.profile.ProfileDao
import org.welvoria.school.mvvm.data.models.db.profile.ProfileSettings
import org.welvoria.school.mvvm.data.models.db.rate.RateDao
import org.welvoria.school.mvvm.data.models.db.roulette.RouletteDao
import org.welvoria.school.mvvm.data.models.db.roulette.RouletteImages
import org.welvoria.school.mvvm.data.models.db.roulette.RouletteQuestionsTb
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.db.survey.SurveyDao
import org.welvoria.school.mvvm.data.models.db.template.DynamicApiResult
import org.welvoria.school.mvvm.data.models.db.template.Template
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes
import org.welvoria.school.mvvm.data.models.db.template.TemplateDao
import org.welvoria.school.mvvm.data.models.db.template.TemplateProcessedData
import org.welvoria.school.mvvm.data.models.db.template.TemplateRawData
import org.welvoria.school.mvvm.data.models.db.template.TemplateRows
import org.welvoria.school.mvvm.data.models.db.wallet.WalletDao
import org.welvoria.school.mvvm.data.models.db.webrtc.CallHistory
import org.welvoria.school.mvvm.data.models.db.webrtc.CallHistoryDao
import org.welvoria.school.mvvm.data.models.local.TemplateSearchCategory
import org.welvoria.school.mvvm.data.models.local.commnet.Comments
import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussComments
import org.welvoria.school.mvvm.data.models.local.discusscomment.GroupChatIDs
import org.welvoria.school.mvvm.data.models.local.discusscomment.OnlineMembers
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.local.rate.Rate
import org.welvoria.school.mvvm.data.models.local.survey.Survey
import org.welvoria.school.mvvm.data.models.local.survey.SurveyAnsConverter
import org.welvoria.school.mvvm.data.models.local.wallet.WalletHistory
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.fragment.chat.ChatDao
import org.welvoria.school.mvvm.ui.fragment.chat.ChatEntry
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.Chart
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.ChartDao
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.MemberSearchDao
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch

/**
 * Every listed class becomes a table in the same database file. If an entity's columns change
 * without a higher version, Room fails on open because the stored schema hash no longer matches.
 * If version rises without a matching migration, existing installs take the destructive fallback
 * in instance and lose their data. For example, adding a column means version 70, a
 * MIGRATION_69_70, and registering that migration in instance.
 */
@Database(
    entities = [ExFileInfo::class, TileDetails::class, Tiles::class, LogTiles::class, OnlineMembers::class,
        FullTiles::class, FavTiles::class, BookmarkTiles::class, LoginInfo::class, Comments::class,
        RouletteQuestionsTb::class, RouletteImages::class, RouletteItem::class, Rate::class, Survey::class,
        MembersSearch::class, MChatEntry::class, MChatMember::class, MChatMessage::class, MembersInChat::class,
        ChatEntry::class, Settings::class, Drawer::class, Notification::class, Transactions::class,
        KeyValueData::class, BuyTileModel::class, WalletHistory::class, AppVersionEntity::class,
        AccessGroups::class, FormFieldData::class, Profile::class, ProfileSettings::class, VoteItem::class,
        DiscussComments::class, GroupChatIDs::class, AppEvents::class, Template::class, TemplateRows::class,
        TemplateChildes::class, DynamicApiResult::class, TemplateProcessedData::class, TemplateRawData::class,
        TemplateSearchCategory::class, CallHistory::class, Chart::class, LanguagesAndGroups::class,
        UserProfile::class, Dislike::class, Mood::class],
    version = 69
)
/**
 * Both converter classes apply to every entity and DAO in this database. A type converted in
 * either class can therefore be used in any column or query parameter. A column type with no
 * converter here or built into Room fails at compile time.
 */
@TypeConverters(SurveyAnsConverter::class, DbConverters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room implements each abstract member in the generated subclass, whether it is declared as a
     * val or as a function. Sixteen of the val accessors get a get-prefixed wrapper further down.
     * The rest, such as logDao and rateDao, are reached from Kotlin only through the property.
     */
    abstract val exFileInfoDao: ExFileInfoDao
    abstract val tileDetailsDao: TileDetailsDao
    abstract val logDao: LogTilesDao
    abstract val onlineMembersDao: OnlineMembersDao
    abstract val fullTilesDao: FullTilesDao
    /**
     * Accessors declared as functions, like this one, have no property form, so Kotlin callers
     * always use the call syntax for them.
     */
    abstract fun getLoginInfoDao(): LoginInfoDao
    abstract fun getCommentsDao(): CommentsDao
    abstract val rouletteDao: RouletteDao
    abstract val rouletteItemDao: RouletteItemDao
    abstract val rateDao: RateDao
    abstract val surveyDao: SurveyDao
    abstract fun getMemberSearch(): MemberSearchDao
    abstract val mChatDao: MChatDao
    abstract val chatDao: ChatDao
    abstract val appDao: AppDetailsDao
    abstract val keyValueDataDao: KeyValueDataDao
    abstract val buyTileDao: BuyTileDao
    abstract val walletDao: WalletDao
    abstract fun getAppVersionDao(): AppVersionDao
    abstract val accessGroupsDao: AccessGroupDao
    abstract val formBuilderDao: FormBuilderDao
    abstract val profileDao: ProfileDao
    abstract val flashCardDao: FlashCardDao
    abstract val voteDao: VoteDao
    abstract val discussDao: DiscussDao
    abstract val appEventsDao: AppEventsDao
    abstract val templateBuilderDao: TemplateBuilderDao
    abstract val templateDao: TemplateDao
    abstract val callHistoryDao: CallHistoryDao
    abstract val chartDao: ChartDao
    abstract fun getLanguageAndGroups(): LanguageAndGroupsDao
    abstract val userProfileDao: UserProfileDao
    abstract val dislikeDao: DislikeDao
    abstract val moodDao: MoodDao

    // Callers use both forms, e.g. db.appDao and db.getAppDao(). The JvmName stops each function
    // clashing on the JVM with its property's getter.
    @JvmName("exFileInfoDao") fun getExFileInfoDao() = exFileInfoDao
    /**
     * Each wrapper returns whatever its property returns, so either form reaches the same DAO.
     * Following this pattern, a new wrapper needs its own JvmName set to the property name.
     */
    @JvmName("tileDetailsDao") fun getTileDetailsDao() = tileDetailsDao
    @JvmName("fullTilesDao") fun getFullTilesDao() = fullTilesDao
    @JvmName("rouletteItemDao") fun getRouletteItemDao() = rouletteItemDao
    @JvmName("mChatDao") fun getMChatDao() = mChatDao
    @JvmName("chatDao") fun getChatDao() = chatDao
    @JvmName("appDao") fun getAppDao() = appDao
    @JvmName("keyValueDataDao") fun getKeyValueDataDao() = keyValueDataDao
    @JvmName("buyTileDao") fun getBuyTileDao() = buyTileDao
    @JvmName("accessGroupsDao") fun getAccessGroupsDao() = accessGroupsDao
    @JvmName("profileDao") fun getProfileDao() = profileDao
    @JvmName("discussDao") fun getDiscussDao() = discussDao
    @JvmName("appEventsDao") fun getAppEventsDao() = appEventsDao
    @JvmName("templateBuilderDao") fun getTemplateBuilderDao() = templateBuilderDao
    @JvmName("templateDao") fun getTemplateDao() = templateDao
    @JvmName("callHistoryDao") fun getCallHistoryDao() = callHistoryDao
    companion object {
        /**
         * A new database object is built on every call, and this method keeps no reference to it.
         * Sharing one instance across the app is left to the caller. The file name comes from
         * AppSchema.instance.databaseName.
         */
        fun instance(context: Context): AppDatabase {
            // Room chooses migrations by their start and end versions, not by registration order,
            // and runs them in sequence. An install at version 40 runs MIGRATION_40_41 through
            // MIGRATION_68_69, 29 steps, before the database opens. No migration starts at 1, so
            // fallbackToDestructiveMigrationFrom(1) drops and recreates every table for a version
            // 1 install. fallbackToDestructiveMigration does the same, rather than throwing, for
            // any other version without a complete path, including a database written at a version
            // above 69.
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java, AppSchema.instance.databaseName
            )
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .addMigrations(MIGRATION_5_6)
                .addMigrations(MIGRATION_6_7)
                .addMigrations(MIGRATION_7_8)
                .addMigrations(MIGRATION_8_9)
                .addMigrations(MIGRATION_9_10)
                .addMigrations(MIGRATION_10_11)
                .addMigrations(MIGRATION_11_12)
                .addMigrations(MIGRATION_12_13)
                .addMigrations(MIGRATION_13_14)
                .addMigrations(MIGRATION_14_15)
                .addMigrations(MIGRATION_15_16)
                .addMigrations(MIGRATION_16_17)
                .addMigrations(MIGRATION_17_18)
                .addMigrations(MIGRATION_18_19)
                .addMigrations(MIGRATION_19_20)
                .addMigrations(MIGRATION_20_21)
                .addMigrations(MIGRATION_21_22)
                .addMigrations(MIGRATION_22_23)
                .addMigrations(MIGRATION_23_24)
                .addMigrations(MIGRATION_24_25)
                .addMigrations(MIGRATION_25_26)
                .addMigrations(MIGRATION_26_27)
                .addMigrations(MIGRATION_27_28)
                .addMigrations(MIGRATION_28_29)
                .addMigrations(MIGRATION_29_30)
                .addMigrations(MIGRATION_30_31)
                .addMigrations(MIGRATION_31_32)
                .addMigrations(MIGRATION_32_33)
                .addMigrations(MIGRATION_33_34)
                .addMigrations(MIGRATION_34_35)
                .addMigrations(MIGRATION_35_36)
                .addMigrations(MIGRATION_36_37)
                .addMigrations(MIGRATION_37_38)
                .addMigrations(MIGRATION_38_39)
                .addMigrations(MIGRATION_39_40)
                .addMigrations(MIGRATION_40_41)
                .addMigrations(MIGRATION_41_42)
                .addMigrations(MIGRATION_42_43)
                .addMigrations(MIGRATION_43_44)
                .addMigrations(MIGRATION_44_45)
                .addMigrations(MIGRATION_45_46)
                .addMigrations(MIGRATION_46_47)
                .addMigrations(MIGRATION_47_48)
                .addMigrations(MIGRATION_48_49)
                .addMigrations(MIGRATION_49_50)
                .addMigrations(MIGRATION_50_51)
                .addMigrations(MIGRATION_51_52)
                .addMigrations(MIGRATION_52_53)
                .addMigrations(MIGRATION_53_54)
                .addMigrations(MIGRATION_54_55)
                .addMigrations(MIGRATION_55_56)
                .addMigrations(MIGRATION_56_57)
                .addMigrations(MIGRATION_57_58)
                .addMigrations(MIGRATION_58_59)
                .addMigrations(MIGRATION_59_60)
                .addMigrations(MIGRATION_60_61)
                .addMigrations(MIGRATION_61_62)
                .addMigrations(MIGRATION_62_63)
                .addMigrations(MIGRATION_63_64)
                .addMigrations(MIGRATION_64_65)
                .addMigrations(MIGRATION_65_66)
                .addMigrations(MIGRATION_66_67)
                .addMigrations(MIGRATION_67_68)
                .addMigrations(MIGRATION_68_69)
                .fallbackToDestructiveMigrationFrom(1)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
