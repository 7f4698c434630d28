package org.welvoria.school.model

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The tables of AppDatabase version 69 as Room creates them (AppDatabase_Impl.createAllTables).
 */
private val TABLES_69 = listOf(
    "CREATE TABLE IF NOT EXISTS `ExFileInfo` (`tileId` INTEGER, `likeCount` INTEGER, `commentCount` INTEGER, `viewedCount` INTEGER, `isLiked` INTEGER, `fileLink` TEXT, PRIMARY KEY(`tileId`))",
    "CREATE TABLE IF NOT EXISTS `TileDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `cmCount` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `html` TEXT, `isLiked` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `Tiles` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_Id` INTEGER NOT NULL, `ParentId` INTEGER NOT NULL, `Order` INTEGER NOT NULL, `Title` TEXT, `Description` TEXT, `TileImageUrl` TEXT, `TileImageWidth` INTEGER NOT NULL, `TileImageHeight` INTEGER NOT NULL, `BackgroundColor` TEXT, `BackgroundImage` TEXT, `Sound` TEXT, `BeforeVideo` TEXT, `TileBgColor` TEXT, `TileBarColor` TEXT, `TileFontColor` TEXT, `TileRadius` INTEGER NOT NULL, `TileMargin` INTEGER NOT NULL, `TileShowTitle` INTEGER NOT NULL, `TileShowChildCount` INTEGER NOT NULL, `TileCountPerRow` INTEGER NOT NULL, `Price` INTEGER NOT NULL, `Trial` INTEGER NOT NULL, `Event` TEXT, `EventData` TEXT, `Seen` INTEGER NOT NULL, `Height` TEXT, `Liked` INTEGER NOT NULL, `Comments` INTEGER NOT NULL, `LikeCount` INTEGER NOT NULL, `Shortcut` INTEGER NOT NULL, `Share` TEXT, `Totalcolumn` INTEGER NOT NULL, `PreReqId` INTEGER NOT NULL, `isFooterItem` INTEGER, `isFullscreen` INTEGER, `PercentWidth` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `LogTiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tileId` INTEGER NOT NULL, `type` TEXT NOT NULL, `logPosition` TEXT NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `OnlineMembers` (`connectionId` TEXT NOT NULL, `forumId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `name` TEXT, `pic` TEXT, PRIMARY KEY(`connectionId`))",
    "CREATE TABLE IF NOT EXISTS `fullTiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `masterId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `bgCoverUrl` TEXT NOT NULL, `coverJson` TEXT NOT NULL, `tileImageWidth` INTEGER NOT NULL, `tileImageHeight` INTEGER NOT NULL, `backgroundImage` TEXT NOT NULL, `beforeVideo` TEXT NOT NULL, `barColor` TEXT NOT NULL, `barFontColor` TEXT NOT NULL, `price` INTEGER NOT NULL, `priceActive` INTEGER NOT NULL, `event` TEXT NOT NULL, `eventData` TEXT NOT NULL, `liked` INTEGER NOT NULL, `comments` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `share` TEXT NOT NULL, `preReqId` INTEGER NOT NULL, `showBar` INTEGER NOT NULL, `tags` TEXT NOT NULL, `percentWidth` TEXT NOT NULL, `cmCount` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `FavTiles` (`server_Id` INTEGER NOT NULL, PRIMARY KEY(`server_Id`))",
    "CREATE TABLE IF NOT EXISTS `BookmarkTiles` (`server_Id` INTEGER NOT NULL, PRIMARY KEY(`server_Id`))",
    "CREATE TABLE IF NOT EXISTS `LoginInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mobileNumber` TEXT NOT NULL, `userType` TEXT NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `Comments` (`id` INTEGER NOT NULL, `commentId` TEXT NOT NULL, `comment` TEXT, `commentType` TEXT, `own` INTEGER, `name` TEXT, `pic` TEXT, `date` TEXT, `reply` TEXT, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `RouletteQuestionsTb` (`id` INTEGER NOT NULL, `tileId` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`, `tileId`))",
    "CREATE TABLE IF NOT EXISTS `RouletteImages` (`id` INTEGER NOT NULL, `tileId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`, `tileId`, `questionId`))",
    "CREATE TABLE IF NOT EXISTS `RouletteItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `isItem` INTEGER NOT NULL, `title` TEXT, `value` TEXT, `isSelected` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `Rate` (`rateId` TEXT NOT NULL, `rateValue` REAL NOT NULL, `comment` TEXT, PRIMARY KEY(`rateId`))",
    "CREATE TABLE IF NOT EXISTS `survey` (`CId` INTEGER NOT NULL, `question` TEXT NOT NULL, `ansList` TEXT NOT NULL, `typeVote` INTEGER NOT NULL, `isDone` INTEGER NOT NULL, PRIMARY KEY(`CId`))",
    "CREATE TABLE IF NOT EXISTS `MembersSearch` (`appUserId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `pic` TEXT NOT NULL, `mobile` TEXT, `isOnline` INTEGER NOT NULL, `lastInteractTime` TEXT, PRIMARY KEY(`appUserId`))",
    "CREATE TABLE IF NOT EXISTS `MChatEntry` (`id` INTEGER NOT NULL, `chat_id` INTEGER NOT NULL, `chat_group_id` TEXT NOT NULL, `chat_name` TEXT NOT NULL, `chat_description` TEXT NOT NULL, `app_user_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `image` TEXT NOT NULL, `chat_type` INTEGER NOT NULL, `lastMessage` TEXT NOT NULL, `lastMessageDate` TEXT NOT NULL, `lastMessageType` INTEGER NOT NULL, `unReadCount` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isPending` INTEGER NOT NULL, `pendingTimestamp` INTEGER NOT NULL, `lastMessageTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `MChatMember` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `pic` TEXT NOT NULL, `isOnline` INTEGER, `mChatId` INTEGER NOT NULL, `mMobile` TEXT NOT NULL, `name` TEXT, `mobile` TEXT, `bio` TEXT, `lastSeen` TEXT)",
    "CREATE TABLE IF NOT EXISTS `MChatMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `content` TEXT NOT NULL, `senderId` INTEGER NOT NULL, `sendDate` TEXT NOT NULL, `replyId` INTEGER NOT NULL, `replyName` TEXT NOT NULL, `replayText` TEXT NOT NULL, `messageType` INTEGER NOT NULL, `localPath` TEXT NOT NULL, `isBroken` INTEGER, `localKey` TEXT, `sendStatus` TEXT, `status` TEXT, `isDeleted` INTEGER NOT NULL, `unreadMessageCount` INTEGER NOT NULL, `senderName` TEXT NOT NULL, `senderPic` TEXT NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `MembersInChat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `ChatEntry` (`id` TEXT NOT NULL, `chatName` TEXT, `forumType` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `lastMessage` TEXT, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `Settings` (`id` INTEGER NOT NULL, `barColor` TEXT NOT NULL, `toolbarFontColor` TEXT NOT NULL, `menuBgColor` TEXT NOT NULL, `menuItemBgCode` TEXT NOT NULL, `firstPageBgImg` TEXT NOT NULL, `showMessageIcon` INTEGER NOT NULL, `showBookIcon` INTEGER NOT NULL, `showSearchIcon` INTEGER NOT NULL, `showSignalStatus` INTEGER NOT NULL, `coinName` TEXT NOT NULL, `scorePlusValue` INTEGER, `scoreEquivalent` INTEGER, `shareText` TEXT NOT NULL, `shareType` INTEGER NOT NULL, `shareLink` TEXT NOT NULL, `inviteText` TEXT NOT NULL, `profileAdditional` TEXT NOT NULL, `extraData` TEXT NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `Drawer` (`id` INTEGER, `title` TEXT, `event` TEXT, `eventData` TEXT, `childList` TEXT, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `Transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `key_value_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key_data` TEXT NOT NULL, `value_data` TEXT NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `BuyTileModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyData` TEXT NOT NULL, `valueData` TEXT NOT NULL, `status` INTEGER NOT NULL, `atu` TEXT)",
    "CREATE TABLE IF NOT EXISTS `WalletHistory` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `time` TEXT NOT NULL, `date` TEXT NOT NULL, `amount` TEXT NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `AppVersionEntity` (`id` INTEGER NOT NULL, `appVersion` TEXT NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `AccessGroups` (`accessId` INTEGER NOT NULL, `title` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `Id` INTEGER NOT NULL, `PersonId` INTEGER NOT NULL, PRIMARY KEY(`accessId`))",
    "CREATE TABLE IF NOT EXISTS `FormFieldData` (`formId` INTEGER NOT NULL, `fieldName` TEXT NOT NULL, `fieldValue` TEXT NOT NULL, `tempFieldValue` TEXT, PRIMARY KEY(`formId`, `fieldName`))",
    "CREATE TABLE IF NOT EXISTS `MProfile` (`id` INTEGER NOT NULL, `fname` TEXT, `lname` TEXT, `pic` TEXT, `score` INTEGER, `walletCash` TEXT, `storageSize` TEXT, `appUserId` INTEGER, `deviceId` INTEGER NOT NULL, `serverDeviceId` TEXT, `currentChatId` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `ProfileSettings` (`id` INTEGER NOT NULL, `showVideoCallIcon` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `VoteItem` (`electionId` INTEGER NOT NULL, `tags` TEXT NOT NULL, `selectedVote` INTEGER NOT NULL, PRIMARY KEY(`electionId`, `tags`))",
    "CREATE TABLE IF NOT EXISTS `DiscussComments` (`id` INTEGER NOT NULL, `commentId` TEXT, `comment` TEXT, `commentType` INTEGER NOT NULL, `own` INTEGER, `userId` INTEGER NOT NULL, `name` TEXT, `pic` TEXT, `date` TEXT, `time` INTEGER, `sendState` INTEGER NOT NULL, `reply` TEXT, `eventData` TEXT, `systemMessage` TEXT, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `GroupChatIDs` (`chatGroupId` TEXT NOT NULL, `chatId` INTEGER NOT NULL, PRIMARY KEY(`chatGroupId`))",
    "CREATE TABLE IF NOT EXISTS `AppEvents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `eventData` TEXT NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `Template` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `scrollable` INTEGER NOT NULL, `positionMode` INTEGER NOT NULL, `scrollMode` INTEGER NOT NULL, `templateId` INTEGER NOT NULL, `bg` TEXT NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `TemplateRows` (`rowId` INTEGER NOT NULL, `templateId` INTEGER NOT NULL, PRIMARY KEY(`rowId`))",
    "CREATE TABLE IF NOT EXISTS `TemplateChildes` (`id` INTEGER NOT NULL, `rowId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `title` TEXT, `value` TEXT NOT NULL, `event` TEXT, `eventData` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `marginLeft` INTEGER NOT NULL, `marginTop` INTEGER NOT NULL, `showMode` INTEGER NOT NULL, `fontFamily` TEXT NOT NULL, `fontSize` INTEGER NOT NULL, `color` TEXT NOT NULL, `align` INTEGER NOT NULL, `isUnderBg` INTEGER NOT NULL, `serverId` INTEGER NOT NULL, `keyReference` TEXT, `templateData` TEXT, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `DynamicApiResult` (`rawData` TEXT NOT NULL, `pageIndex` INTEGER NOT NULL, `apiAddress` TEXT NOT NULL, `result` TEXT NOT NULL, PRIMARY KEY(`apiAddress`, `pageIndex`))",
    "CREATE TABLE IF NOT EXISTS `TemplateProcessedData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupTemplateIdentity` TEXT, `processedData` TEXT)",
    "CREATE TABLE IF NOT EXISTS `TemplateRawData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api` TEXT, `data` TEXT NOT NULL, `processedData` TEXT, `page` INTEGER NOT NULL, `pageKey` TEXT, `orderEl` TEXT, `templateProcessDataId` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `TemplateSearchCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `eventData` TEXT NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `CallHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `pic` TEXT NOT NULL, `callDate` TEXT NOT NULL, `callTime` TEXT NOT NULL, `callType` INTEGER NOT NULL, `status` INTEGER NOT NULL, `roomName` TEXT NOT NULL, `createdAt` TEXT NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `Chart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `config` TEXT NOT NULL, `api` TEXT NOT NULL, `apiRes` TEXT NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `languagesAndGroups` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `lang` TEXT NOT NULL, `defaultAccess` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `UserProfile` (`id` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isMain` INTEGER NOT NULL, `parentId` INTEGER, `parentAccessGroup` INTEGER, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `Dislike` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `Mood` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
)

private val INDICES_69 = listOf<String>()

/**
 * Brings a database file to the given tables, whatever version it was written by: a missing table
 * is created, and a table whose definition differs is rebuilt, keeping its rows and the values of
 * the columns that stay. A NOT NULL column that is new, or that held NULL, gets 0 (text: '');
 * a row that still breaks a constraint of the new table, such as a repeated unique value, is
 * dropped. Tables that are not listed are left alone. The indices are made the same way.
 */
fun migrateToSchema(database: SupportSQLiteDatabase, tables: List<String>, indices: List<String>) {
    for (create in tables + indices) {
        val name = create.substringAfter('`').substringBefore('`')
        val isIndex = create.contains(" INDEX ")
        // sqlite_master keeps the statement without IF NOT EXISTS.
        val wanted = create.replace(" IF NOT EXISTS ", " ")
        val stored = database.query(
            "SELECT sql FROM sqlite_master WHERE type = ? AND name = ? COLLATE NOCASE",
            arrayOf(if (isIndex) "index" else "table", name)
        ).use { if (it.moveToFirst()) it.getString(0) else null }
        when {
            stored == wanted -> Unit
            stored == null -> database.execSQL(create)
            isIndex -> {
                database.execSQL("DROP INDEX `$name`")
                database.execSQL(create)
            }
            else -> {
                database.execSQL("ALTER TABLE `$name` RENAME TO `${name}_old`")
                database.execSQL(create)
                val old = columns(database, "${name}_old").map { it.name.lowercase() }
                val kept = columns(database, name).mapNotNull { column ->
                    val empty = if (column.type.contains("TEXT")) "''" else "0"
                    when {
                        column.name.lowercase() in old ->
                            if (column.notNull && !column.key) column.name to "COALESCE(`${column.name}`, $empty)"
                            else column.name to "`${column.name}`"
                        column.notNull && !column.key -> column.name to empty
                        else -> null
                    }
                }
                if (kept.isNotEmpty()) {
                    database.execSQL(
                        "INSERT OR IGNORE INTO `$name` (${kept.joinToString(",") { "`${it.first}`" }}) " +
                            "SELECT ${kept.joinToString(",") { it.second }} FROM `${name}_old`"
                    )
                }
                database.execSQL("DROP TABLE `${name}_old`")
            }
        }
    }
}

private class Column(val name: String, val type: String, val notNull: Boolean, val key: Boolean)

private fun columns(database: SupportSQLiteDatabase, table: String): List<Column> =
    database.query("PRAGMA table_info(`$table`)").use { cursor ->
        val columns = mutableListOf<Column>()
        while (cursor.moveToNext()) {
            columns.add(
                Column(
                    cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("type")).uppercase(),
                    cursor.getInt(cursor.getColumnIndex("notnull")) != 0,
                    cursor.getInt(cursor.getColumnIndex("pk")) != 0
                )
            )
        }
        columns
    }

/**
 * What changed at each step before version 69 is not in the tree, so every step does the same:
 * it brings the file to the tables of version 69 (see migrateToSchema). The first step of a chain
 * does the work and the later ones find nothing to change.
 */
private class MigrationTo69(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrateToSchema(database, TABLES_69, INDICES_69)
    }
}

val MIGRATION_2_3: Migration = MigrationTo69(2, 3)
val MIGRATION_3_4: Migration = MigrationTo69(3, 4)
val MIGRATION_4_5: Migration = MigrationTo69(4, 5)
val MIGRATION_5_6: Migration = MigrationTo69(5, 6)
val MIGRATION_6_7: Migration = MigrationTo69(6, 7)
val MIGRATION_7_8: Migration = MigrationTo69(7, 8)
val MIGRATION_8_9: Migration = MigrationTo69(8, 9)
val MIGRATION_9_10: Migration = MigrationTo69(9, 10)
val MIGRATION_10_11: Migration = MigrationTo69(10, 11)
val MIGRATION_11_12: Migration = MigrationTo69(11, 12)
val MIGRATION_12_13: Migration = MigrationTo69(12, 13)
val MIGRATION_13_14: Migration = MigrationTo69(13, 14)
val MIGRATION_14_15: Migration = MigrationTo69(14, 15)
val MIGRATION_15_16: Migration = MigrationTo69(15, 16)
val MIGRATION_16_17: Migration = MigrationTo69(16, 17)
val MIGRATION_17_18: Migration = MigrationTo69(17, 18)
val MIGRATION_18_19: Migration = MigrationTo69(18, 19)
val MIGRATION_19_20: Migration = MigrationTo69(19, 20)
val MIGRATION_20_21: Migration = MigrationTo69(20, 21)
val MIGRATION_21_22: Migration = MigrationTo69(21, 22)
val MIGRATION_22_23: Migration = MigrationTo69(22, 23)
val MIGRATION_23_24: Migration = MigrationTo69(23, 24)
val MIGRATION_24_25: Migration = MigrationTo69(24, 25)
val MIGRATION_25_26: Migration = MigrationTo69(25, 26)
val MIGRATION_26_27: Migration = MigrationTo69(26, 27)
val MIGRATION_27_28: Migration = MigrationTo69(27, 28)
val MIGRATION_28_29: Migration = MigrationTo69(28, 29)
val MIGRATION_29_30: Migration = MigrationTo69(29, 30)
val MIGRATION_30_31: Migration = MigrationTo69(30, 31)
val MIGRATION_31_32: Migration = MigrationTo69(31, 32)
val MIGRATION_32_33: Migration = MigrationTo69(32, 33)
val MIGRATION_33_34: Migration = MigrationTo69(33, 34)
val MIGRATION_34_35: Migration = MigrationTo69(34, 35)
val MIGRATION_35_36: Migration = MigrationTo69(35, 36)
val MIGRATION_36_37: Migration = MigrationTo69(36, 37)
val MIGRATION_37_38: Migration = MigrationTo69(37, 38)
val MIGRATION_38_39: Migration = MigrationTo69(38, 39)
val MIGRATION_39_40: Migration = MigrationTo69(39, 40)
val MIGRATION_40_41: Migration = MigrationTo69(40, 41)
val MIGRATION_41_42: Migration = MigrationTo69(41, 42)
val MIGRATION_42_43: Migration = MigrationTo69(42, 43)
val MIGRATION_43_44: Migration = MigrationTo69(43, 44)
val MIGRATION_44_45: Migration = MigrationTo69(44, 45)
val MIGRATION_45_46: Migration = MigrationTo69(45, 46)
val MIGRATION_46_47: Migration = MigrationTo69(46, 47)
val MIGRATION_47_48: Migration = MigrationTo69(47, 48)
val MIGRATION_48_49: Migration = MigrationTo69(48, 49)
val MIGRATION_49_50: Migration = MigrationTo69(49, 50)
val MIGRATION_50_51: Migration = MigrationTo69(50, 51)
val MIGRATION_51_52: Migration = MigrationTo69(51, 52)
val MIGRATION_52_53: Migration = MigrationTo69(52, 53)
val MIGRATION_53_54: Migration = MigrationTo69(53, 54)
val MIGRATION_54_55: Migration = MigrationTo69(54, 55)
val MIGRATION_55_56: Migration = MigrationTo69(55, 56)
val MIGRATION_56_57: Migration = MigrationTo69(56, 57)
val MIGRATION_57_58: Migration = MigrationTo69(57, 58)
val MIGRATION_58_59: Migration = MigrationTo69(58, 59)
val MIGRATION_59_60: Migration = MigrationTo69(59, 60)
val MIGRATION_60_61: Migration = MigrationTo69(60, 61)
val MIGRATION_61_62: Migration = MigrationTo69(61, 62)
val MIGRATION_62_63: Migration = MigrationTo69(62, 63)
val MIGRATION_63_64: Migration = MigrationTo69(63, 64)
val MIGRATION_64_65: Migration = MigrationTo69(64, 65)
val MIGRATION_65_66: Migration = MigrationTo69(65, 66)
val MIGRATION_66_67: Migration = MigrationTo69(66, 67)
val MIGRATION_67_68: Migration = MigrationTo69(67, 68)
val MIGRATION_68_69: Migration = MigrationTo69(68, 69)
