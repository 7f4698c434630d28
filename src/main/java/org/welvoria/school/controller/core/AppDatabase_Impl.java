package org.welvoria.school.controller.core;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.welvoria.school.model.dao.AccessGroupDao;
import org.welvoria.school.model.dao.AccessGroupDao_Impl;
import org.welvoria.school.model.dao.AppDetailsDao;
import org.welvoria.school.model.dao.AppDetailsDao_Impl;
import org.welvoria.school.model.dao.AppVersionDao;
import org.welvoria.school.model.dao.AppVersionDao_Impl;
import org.welvoria.school.model.dao.CommentsDao;
import org.welvoria.school.model.dao.CommentsDao_Impl;
import org.welvoria.school.model.dao.DiscussDao;
import org.welvoria.school.model.dao.DiscussDao_Impl;
import org.welvoria.school.model.dao.DislikeDao;
import org.welvoria.school.model.dao.DislikeDao_Impl;
import org.welvoria.school.model.dao.ExFileInfoDao;
import org.welvoria.school.model.dao.ExFileInfoDao_Impl;
import org.welvoria.school.model.dao.FlashCardDao;
import org.welvoria.school.model.dao.FlashCardDao_Impl;
import org.welvoria.school.model.dao.FormBuilderDao;
import org.welvoria.school.model.dao.FormBuilderDao_Impl;
import org.welvoria.school.model.dao.FullTilesDao;
import org.welvoria.school.model.dao.FullTilesDao_Impl;
import org.welvoria.school.model.dao.LogTilesDao;
import org.welvoria.school.model.dao.LogTilesDao_Impl;
import org.welvoria.school.model.dao.LoginInfoDao;
import org.welvoria.school.model.dao.LoginInfoDao_Impl;
import org.welvoria.school.model.dao.MoodDao;
import org.welvoria.school.model.dao.MoodDao_Impl;
import org.welvoria.school.model.dao.OnlineMembersDao;
import org.welvoria.school.model.dao.OnlineMembersDao_Impl;
import org.welvoria.school.model.dao.RouletteItemDao;
import org.welvoria.school.model.dao.RouletteItemDao_Impl;
import org.welvoria.school.model.dao.TemplateBuilderDao;
import org.welvoria.school.model.dao.TemplateBuilderDao_Impl;
import org.welvoria.school.model.dao.TileDetailsDao;
import org.welvoria.school.model.dao.TileDetailsDao_Impl;
import org.welvoria.school.model.dao.UserProfileDao;
import org.welvoria.school.model.dao.UserProfileDao_Impl;
import org.welvoria.school.model.dao.VoteDao;
import org.welvoria.school.model.dao.VoteDao_Impl;
import org.welvoria.school.mvvm.data.models.db.LanguageAndGroupsDao;
import org.welvoria.school.mvvm.data.models.db.LanguageAndGroupsDao_Impl;
import org.welvoria.school.mvvm.data.models.db.buytile.BuyTileDao;
import org.welvoria.school.mvvm.data.models.db.buytile.BuyTileDao_Impl;
import org.welvoria.school.mvvm.data.models.db.chat.MChatDao;
import org.welvoria.school.mvvm.data.models.db.chat.MChatDao_Impl;
import org.welvoria.school.mvvm.data.models.db.events.AppEventsDao;
import org.welvoria.school.mvvm.data.models.db.events.AppEventsDao_Impl;
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueDataDao;
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueDataDao_Impl;
import org.welvoria.school.mvvm.data.models.db.profile.ProfileDao;
import org.welvoria.school.mvvm.data.models.db.profile.ProfileDao_Impl;
import org.welvoria.school.mvvm.data.models.db.rate.RateDao;
import org.welvoria.school.mvvm.data.models.db.rate.RateDao_Impl;
import org.welvoria.school.mvvm.data.models.db.roulette.RouletteDao;
import org.welvoria.school.mvvm.data.models.db.roulette.RouletteDao_Impl;
import org.welvoria.school.mvvm.data.models.db.survey.SurveyDao;
import org.welvoria.school.mvvm.data.models.db.survey.SurveyDao_Impl;
import org.welvoria.school.mvvm.data.models.db.template.TemplateDao;
import org.welvoria.school.mvvm.data.models.db.template.TemplateDao_Impl;
import org.welvoria.school.mvvm.data.models.db.wallet.WalletDao;
import org.welvoria.school.mvvm.data.models.db.wallet.WalletDao_Impl;
import org.welvoria.school.mvvm.data.models.db.webrtc.CallHistoryDao;
import org.welvoria.school.mvvm.data.models.db.webrtc.CallHistoryDao_Impl;
import org.welvoria.school.mvvm.ui.fragment.chat.ChatDao;
import org.welvoria.school.mvvm.ui.fragment.chat.ChatDao_Impl;
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.ChartDao;
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.ChartDao_Impl;
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.MemberSearchDao;
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.MemberSearchDao_Impl;

/**
 * Room's implementation of AppDatabase, version 69: creates and checks its 50 tables (ExFileInfo,
 * TileDetails, Tiles, LogTiles, OnlineMembers, fullTiles, FavTiles, BookmarkTiles, LoginInfo,
 * Comments, RouletteQuestionsTb, RouletteImages, RouletteItem, Rate, survey, MembersSearch,
 * MChatEntry, MChatMember, MChatMessage, MembersInChat, ChatEntry, Settings, Drawer, Notification,
 * Transactions, key_value_data, BuyTileModel, WalletHistory, AppVersionEntity, AccessGroups,
 * FormFieldData, MProfile, ProfileSettings, VoteItem, DiscussComments, GroupChatIDs, AppEvents,
 * Template, TemplateRows, TemplateChildes, DynamicApiResult, TemplateProcessedData,
 * TemplateRawData, TemplateSearchCategory, CallHistory, Chart, languagesAndGroups, UserProfile,
 * Dislike, Mood) and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile ExFileInfoDao _exFileInfoDao;

  private volatile TileDetailsDao _tileDetailsDao;

  private volatile LogTilesDao _logTilesDao;

  private volatile OnlineMembersDao _onlineMembersDao;

  private volatile FullTilesDao _fullTilesDao;

  private volatile LoginInfoDao _loginInfoDao;

  private volatile CommentsDao _commentsDao;

  private volatile RouletteDao _rouletteDao;

  private volatile RouletteItemDao _rouletteItemDao;

  private volatile RateDao _rateDao;

  private volatile SurveyDao _surveyDao;

  private volatile MemberSearchDao _memberSearchDao;

  private volatile MChatDao _mChatDao;

  private volatile ChatDao _chatDao;

  private volatile AppDetailsDao _appDetailsDao;

  private volatile KeyValueDataDao _keyValueDataDao;

  private volatile BuyTileDao _buyTileDao;

  private volatile WalletDao _walletDao;

  private volatile AppVersionDao _appVersionDao;

  private volatile AccessGroupDao _accessGroupDao;

  private volatile FormBuilderDao _formBuilderDao;

  private volatile ProfileDao _profileDao;

  private volatile FlashCardDao _flashCardDao;

  private volatile VoteDao _voteDao;

  private volatile DiscussDao _discussDao;

  private volatile AppEventsDao _appEventsDao;

  private volatile TemplateBuilderDao _templateBuilderDao;

  private volatile TemplateDao _templateDao;

  private volatile CallHistoryDao _callHistoryDao;

  private volatile ChartDao _chartDao;

  private volatile LanguageAndGroupsDao _languageAndGroupsDao;

  private volatile UserProfileDao _userProfileDao;

  private volatile DislikeDao _dislikeDao;

  private volatile MoodDao _moodDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(69) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExFileInfo` (`tileId` INTEGER, `likeCount` INTEGER, `commentCount` INTEGER, `viewedCount` INTEGER, `isLiked` INTEGER, `fileLink` TEXT, PRIMARY KEY(`tileId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TileDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `cmCount` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `html` TEXT, `isLiked` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tiles` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_Id` INTEGER NOT NULL, `ParentId` INTEGER NOT NULL, `Order` INTEGER NOT NULL, `Title` TEXT, `Description` TEXT, `TileImageUrl` TEXT, `TileImageWidth` INTEGER NOT NULL, `TileImageHeight` INTEGER NOT NULL, `BackgroundColor` TEXT, `BackgroundImage` TEXT, `Sound` TEXT, `BeforeVideo` TEXT, `TileBgColor` TEXT, `TileBarColor` TEXT, `TileFontColor` TEXT, `TileRadius` INTEGER NOT NULL, `TileMargin` INTEGER NOT NULL, `TileShowTitle` INTEGER NOT NULL, `TileShowChildCount` INTEGER NOT NULL, `TileCountPerRow` INTEGER NOT NULL, `Price` INTEGER NOT NULL, `Trial` INTEGER NOT NULL, `Event` TEXT, `EventData` TEXT, `Seen` INTEGER NOT NULL, `Height` TEXT, `Liked` INTEGER NOT NULL, `Comments` INTEGER NOT NULL, `LikeCount` INTEGER NOT NULL, `Shortcut` INTEGER NOT NULL, `Share` TEXT, `Totalcolumn` INTEGER NOT NULL, `PreReqId` INTEGER NOT NULL, `isFooterItem` INTEGER, `isFullscreen` INTEGER, `PercentWidth` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LogTiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tileId` INTEGER NOT NULL, `type` TEXT NOT NULL, `logPosition` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OnlineMembers` (`connectionId` TEXT NOT NULL, `forumId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `name` TEXT, `pic` TEXT, PRIMARY KEY(`connectionId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fullTiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `masterId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `bgCoverUrl` TEXT NOT NULL, `coverJson` TEXT NOT NULL, `tileImageWidth` INTEGER NOT NULL, `tileImageHeight` INTEGER NOT NULL, `backgroundImage` TEXT NOT NULL, `beforeVideo` TEXT NOT NULL, `barColor` TEXT NOT NULL, `barFontColor` TEXT NOT NULL, `price` INTEGER NOT NULL, `priceActive` INTEGER NOT NULL, `event` TEXT NOT NULL, `eventData` TEXT NOT NULL, `liked` INTEGER NOT NULL, `comments` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `share` TEXT NOT NULL, `preReqId` INTEGER NOT NULL, `showBar` INTEGER NOT NULL, `tags` TEXT NOT NULL, `percentWidth` TEXT NOT NULL, `cmCount` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavTiles` (`server_Id` INTEGER NOT NULL, PRIMARY KEY(`server_Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookmarkTiles` (`server_Id` INTEGER NOT NULL, PRIMARY KEY(`server_Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoginInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mobileNumber` TEXT NOT NULL, `userType` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Comments` (`id` INTEGER NOT NULL, `commentId` TEXT NOT NULL, `comment` TEXT, `commentType` TEXT, `own` INTEGER, `name` TEXT, `pic` TEXT, `date` TEXT, `reply` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RouletteQuestionsTb` (`id` INTEGER NOT NULL, `tileId` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`, `tileId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RouletteImages` (`id` INTEGER NOT NULL, `tileId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`, `tileId`, `questionId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RouletteItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `isItem` INTEGER NOT NULL, `title` TEXT, `value` TEXT, `isSelected` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Rate` (`rateId` TEXT NOT NULL, `rateValue` REAL NOT NULL, `comment` TEXT, PRIMARY KEY(`rateId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `survey` (`CId` INTEGER NOT NULL, `question` TEXT NOT NULL, `ansList` TEXT NOT NULL, `typeVote` INTEGER NOT NULL, `isDone` INTEGER NOT NULL, PRIMARY KEY(`CId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MembersSearch` (`appUserId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `pic` TEXT NOT NULL, `mobile` TEXT, `isOnline` INTEGER NOT NULL, `lastInteractTime` TEXT, PRIMARY KEY(`appUserId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MChatEntry` (`id` INTEGER NOT NULL, `chat_id` INTEGER NOT NULL, `chat_group_id` TEXT NOT NULL, `chat_name` TEXT NOT NULL, `chat_description` TEXT NOT NULL, `app_user_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `image` TEXT NOT NULL, `chat_type` INTEGER NOT NULL, `lastMessage` TEXT NOT NULL, `lastMessageDate` TEXT NOT NULL, `lastMessageType` INTEGER NOT NULL, `unReadCount` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isPending` INTEGER NOT NULL, `pendingTimestamp` INTEGER NOT NULL, `lastMessageTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MChatMember` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `pic` TEXT NOT NULL, `isOnline` INTEGER, `mChatId` INTEGER NOT NULL, `mMobile` TEXT NOT NULL, `name` TEXT, `mobile` TEXT, `bio` TEXT, `lastSeen` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MChatMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `content` TEXT NOT NULL, `senderId` INTEGER NOT NULL, `sendDate` TEXT NOT NULL, `replyId` INTEGER NOT NULL, `replyName` TEXT NOT NULL, `replayText` TEXT NOT NULL, `messageType` INTEGER NOT NULL, `localPath` TEXT NOT NULL, `isBroken` INTEGER, `localKey` TEXT, `sendStatus` TEXT, `status` TEXT, `isDeleted` INTEGER NOT NULL, `unreadMessageCount` INTEGER NOT NULL, `senderName` TEXT NOT NULL, `senderPic` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MembersInChat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatEntry` (`id` TEXT NOT NULL, `chatName` TEXT, `forumType` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `lastMessage` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Settings` (`id` INTEGER NOT NULL, `barColor` TEXT NOT NULL, `toolbarFontColor` TEXT NOT NULL, `menuBgColor` TEXT NOT NULL, `menuItemBgCode` TEXT NOT NULL, `firstPageBgImg` TEXT NOT NULL, `showMessageIcon` INTEGER NOT NULL, `showBookIcon` INTEGER NOT NULL, `showSearchIcon` INTEGER NOT NULL, `showSignalStatus` INTEGER NOT NULL, `coinName` TEXT NOT NULL, `scorePlusValue` INTEGER, `scoreEquivalent` INTEGER, `shareText` TEXT NOT NULL, `shareType` INTEGER NOT NULL, `shareLink` TEXT NOT NULL, `inviteText` TEXT NOT NULL, `profileAdditional` TEXT NOT NULL, `extraData` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Drawer` (`id` INTEGER, `title` TEXT, `event` TEXT, `eventData` TEXT, `childList` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `key_value_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key_data` TEXT NOT NULL, `value_data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BuyTileModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyData` TEXT NOT NULL, `valueData` TEXT NOT NULL, `status` INTEGER NOT NULL, `atu` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WalletHistory` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `time` TEXT NOT NULL, `date` TEXT NOT NULL, `amount` TEXT NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppVersionEntity` (`id` INTEGER NOT NULL, `appVersion` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccessGroups` (`accessId` INTEGER NOT NULL, `title` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `Id` INTEGER NOT NULL, `PersonId` INTEGER NOT NULL, PRIMARY KEY(`accessId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FormFieldData` (`formId` INTEGER NOT NULL, `fieldName` TEXT NOT NULL, `fieldValue` TEXT NOT NULL, `tempFieldValue` TEXT, PRIMARY KEY(`formId`, `fieldName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MProfile` (`id` INTEGER NOT NULL, `fname` TEXT, `lname` TEXT, `pic` TEXT, `score` INTEGER, `walletCash` TEXT, `storageSize` TEXT, `appUserId` INTEGER, `deviceId` INTEGER NOT NULL, `serverDeviceId` TEXT, `currentChatId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileSettings` (`id` INTEGER NOT NULL, `showVideoCallIcon` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VoteItem` (`electionId` INTEGER NOT NULL, `tags` TEXT NOT NULL, `selectedVote` INTEGER NOT NULL, PRIMARY KEY(`electionId`, `tags`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiscussComments` (`id` INTEGER NOT NULL, `commentId` TEXT, `comment` TEXT, `commentType` INTEGER NOT NULL, `own` INTEGER, `userId` INTEGER NOT NULL, `name` TEXT, `pic` TEXT, `date` TEXT, `time` INTEGER, `sendState` INTEGER NOT NULL, `reply` TEXT, `eventData` TEXT, `systemMessage` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupChatIDs` (`chatGroupId` TEXT NOT NULL, `chatId` INTEGER NOT NULL, PRIMARY KEY(`chatGroupId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppEvents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `eventData` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Template` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `scrollable` INTEGER NOT NULL, `positionMode` INTEGER NOT NULL, `scrollMode` INTEGER NOT NULL, `templateId` INTEGER NOT NULL, `bg` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateRows` (`rowId` INTEGER NOT NULL, `templateId` INTEGER NOT NULL, PRIMARY KEY(`rowId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateChildes` (`id` INTEGER NOT NULL, `rowId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `title` TEXT, `value` TEXT NOT NULL, `event` TEXT, `eventData` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `marginLeft` INTEGER NOT NULL, `marginTop` INTEGER NOT NULL, `showMode` INTEGER NOT NULL, `fontFamily` TEXT NOT NULL, `fontSize` INTEGER NOT NULL, `color` TEXT NOT NULL, `align` INTEGER NOT NULL, `isUnderBg` INTEGER NOT NULL, `serverId` INTEGER NOT NULL, `keyReference` TEXT, `templateData` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DynamicApiResult` (`rawData` TEXT NOT NULL, `pageIndex` INTEGER NOT NULL, `apiAddress` TEXT NOT NULL, `result` TEXT NOT NULL, PRIMARY KEY(`apiAddress`, `pageIndex`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateProcessedData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupTemplateIdentity` TEXT, `processedData` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateRawData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api` TEXT, `data` TEXT NOT NULL, `processedData` TEXT, `page` INTEGER NOT NULL, `pageKey` TEXT, `orderEl` TEXT, `templateProcessDataId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateSearchCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `eventData` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CallHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `pic` TEXT NOT NULL, `callDate` TEXT NOT NULL, `callTime` TEXT NOT NULL, `callType` INTEGER NOT NULL, `status` INTEGER NOT NULL, `roomName` TEXT NOT NULL, `createdAt` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Chart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `config` TEXT NOT NULL, `api` TEXT NOT NULL, `apiRes` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `languagesAndGroups` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `lang` TEXT NOT NULL, `defaultAccess` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserProfile` (`id` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isMain` INTEGER NOT NULL, `parentId` INTEGER, `parentAccessGroup` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Dislike` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Mood` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '50df00f60456739bd5b76af09759e47e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ExFileInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `TileDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `Tiles`");
        _db.execSQL("DROP TABLE IF EXISTS `LogTiles`");
        _db.execSQL("DROP TABLE IF EXISTS `OnlineMembers`");
        _db.execSQL("DROP TABLE IF EXISTS `fullTiles`");
        _db.execSQL("DROP TABLE IF EXISTS `FavTiles`");
        _db.execSQL("DROP TABLE IF EXISTS `BookmarkTiles`");
        _db.execSQL("DROP TABLE IF EXISTS `LoginInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Comments`");
        _db.execSQL("DROP TABLE IF EXISTS `RouletteQuestionsTb`");
        _db.execSQL("DROP TABLE IF EXISTS `RouletteImages`");
        _db.execSQL("DROP TABLE IF EXISTS `RouletteItem`");
        _db.execSQL("DROP TABLE IF EXISTS `Rate`");
        _db.execSQL("DROP TABLE IF EXISTS `survey`");
        _db.execSQL("DROP TABLE IF EXISTS `MembersSearch`");
        _db.execSQL("DROP TABLE IF EXISTS `MChatEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `MChatMember`");
        _db.execSQL("DROP TABLE IF EXISTS `MChatMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `MembersInChat`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `Settings`");
        _db.execSQL("DROP TABLE IF EXISTS `Drawer`");
        _db.execSQL("DROP TABLE IF EXISTS `Notification`");
        _db.execSQL("DROP TABLE IF EXISTS `Transactions`");
        _db.execSQL("DROP TABLE IF EXISTS `key_value_data`");
        _db.execSQL("DROP TABLE IF EXISTS `BuyTileModel`");
        _db.execSQL("DROP TABLE IF EXISTS `WalletHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `AppVersionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AccessGroups`");
        _db.execSQL("DROP TABLE IF EXISTS `FormFieldData`");
        _db.execSQL("DROP TABLE IF EXISTS `MProfile`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `VoteItem`");
        _db.execSQL("DROP TABLE IF EXISTS `DiscussComments`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupChatIDs`");
        _db.execSQL("DROP TABLE IF EXISTS `AppEvents`");
        _db.execSQL("DROP TABLE IF EXISTS `Template`");
        _db.execSQL("DROP TABLE IF EXISTS `TemplateRows`");
        _db.execSQL("DROP TABLE IF EXISTS `TemplateChildes`");
        _db.execSQL("DROP TABLE IF EXISTS `DynamicApiResult`");
        _db.execSQL("DROP TABLE IF EXISTS `TemplateProcessedData`");
        _db.execSQL("DROP TABLE IF EXISTS `TemplateRawData`");
        _db.execSQL("DROP TABLE IF EXISTS `TemplateSearchCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `CallHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `Chart`");
        _db.execSQL("DROP TABLE IF EXISTS `languagesAndGroups`");
        _db.execSQL("DROP TABLE IF EXISTS `UserProfile`");
        _db.execSQL("DROP TABLE IF EXISTS `Dislike`");
        _db.execSQL("DROP TABLE IF EXISTS `Mood`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsExFileInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsExFileInfo.put("tileId", new TableInfo.Column("tileId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExFileInfo.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExFileInfo.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExFileInfo.put("viewedCount", new TableInfo.Column("viewedCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExFileInfo.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExFileInfo.put("fileLink", new TableInfo.Column("fileLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExFileInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExFileInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExFileInfo = new TableInfo("ExFileInfo", _columnsExFileInfo, _foreignKeysExFileInfo, _indicesExFileInfo);
        final TableInfo _existingExFileInfo = TableInfo.read(_db, "ExFileInfo");
        if (!_infoExFileInfo.equals(_existingExFileInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ExFileInfo(org.welvoria.school.model.exfile.ExFileInfo).\n"
                  + " Expected:\n" + _infoExFileInfo + "\n"
                  + " Found:\n" + _existingExFileInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsTileDetails = new HashMap<String, TableInfo.Column>(7);
        _columnsTileDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileDetails.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileDetails.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileDetails.put("cmCount", new TableInfo.Column("cmCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileDetails.put("viewCount", new TableInfo.Column("viewCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileDetails.put("html", new TableInfo.Column("html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTileDetails.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTileDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTileDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTileDetails = new TableInfo("TileDetails", _columnsTileDetails, _foreignKeysTileDetails, _indicesTileDetails);
        final TableInfo _existingTileDetails = TableInfo.read(_db, "TileDetails");
        if (!_infoTileDetails.equals(_existingTileDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "TileDetails(org.welvoria.school.model.TileDetails).\n"
                  + " Expected:\n" + _infoTileDetails + "\n"
                  + " Found:\n" + _existingTileDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsTiles = new HashMap<String, TableInfo.Column>(37);
        _columnsTiles.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("server_Id", new TableInfo.Column("server_Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("ParentId", new TableInfo.Column("ParentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Order", new TableInfo.Column("Order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileImageUrl", new TableInfo.Column("TileImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileImageWidth", new TableInfo.Column("TileImageWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileImageHeight", new TableInfo.Column("TileImageHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("BackgroundColor", new TableInfo.Column("BackgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("BackgroundImage", new TableInfo.Column("BackgroundImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Sound", new TableInfo.Column("Sound", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("BeforeVideo", new TableInfo.Column("BeforeVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileBgColor", new TableInfo.Column("TileBgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileBarColor", new TableInfo.Column("TileBarColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileFontColor", new TableInfo.Column("TileFontColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileRadius", new TableInfo.Column("TileRadius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileMargin", new TableInfo.Column("TileMargin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileShowTitle", new TableInfo.Column("TileShowTitle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileShowChildCount", new TableInfo.Column("TileShowChildCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("TileCountPerRow", new TableInfo.Column("TileCountPerRow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Price", new TableInfo.Column("Price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Trial", new TableInfo.Column("Trial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Event", new TableInfo.Column("Event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("EventData", new TableInfo.Column("EventData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Seen", new TableInfo.Column("Seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Height", new TableInfo.Column("Height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Liked", new TableInfo.Column("Liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Comments", new TableInfo.Column("Comments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("LikeCount", new TableInfo.Column("LikeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Shortcut", new TableInfo.Column("Shortcut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Share", new TableInfo.Column("Share", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("Totalcolumn", new TableInfo.Column("Totalcolumn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("PreReqId", new TableInfo.Column("PreReqId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("isFooterItem", new TableInfo.Column("isFooterItem", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("isFullscreen", new TableInfo.Column("isFullscreen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiles.put("PercentWidth", new TableInfo.Column("PercentWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTiles = new TableInfo("Tiles", _columnsTiles, _foreignKeysTiles, _indicesTiles);
        final TableInfo _existingTiles = TableInfo.read(_db, "Tiles");
        if (!_infoTiles.equals(_existingTiles)) {
          return new RoomOpenHelper.ValidationResult(false, "Tiles(org.welvoria.school.model.Tiles).\n"
                  + " Expected:\n" + _infoTiles + "\n"
                  + " Found:\n" + _existingTiles);
        }
        final HashMap<String, TableInfo.Column> _columnsLogTiles = new HashMap<String, TableInfo.Column>(4);
        _columnsLogTiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTiles.put("tileId", new TableInfo.Column("tileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTiles.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogTiles.put("logPosition", new TableInfo.Column("logPosition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogTiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogTiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogTiles = new TableInfo("LogTiles", _columnsLogTiles, _foreignKeysLogTiles, _indicesLogTiles);
        final TableInfo _existingLogTiles = TableInfo.read(_db, "LogTiles");
        if (!_infoLogTiles.equals(_existingLogTiles)) {
          return new RoomOpenHelper.ValidationResult(false, "LogTiles(org.welvoria.school.model.LogTiles).\n"
                  + " Expected:\n" + _infoLogTiles + "\n"
                  + " Found:\n" + _existingLogTiles);
        }
        final HashMap<String, TableInfo.Column> _columnsOnlineMembers = new HashMap<String, TableInfo.Column>(5);
        _columnsOnlineMembers.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineMembers.put("forumId", new TableInfo.Column("forumId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineMembers.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineMembers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineMembers.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineMembers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineMembers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnlineMembers = new TableInfo("OnlineMembers", _columnsOnlineMembers, _foreignKeysOnlineMembers, _indicesOnlineMembers);
        final TableInfo _existingOnlineMembers = TableInfo.read(_db, "OnlineMembers");
        if (!_infoOnlineMembers.equals(_existingOnlineMembers)) {
          return new RoomOpenHelper.ValidationResult(false, "OnlineMembers(org.welvoria.school.mvvm.data.models.local.discusscomment.OnlineMembers).\n"
                  + " Expected:\n" + _infoOnlineMembers + "\n"
                  + " Found:\n" + _existingOnlineMembers);
        }
        final HashMap<String, TableInfo.Column> _columnsFullTiles = new HashMap<String, TableInfo.Column>(30);
        _columnsFullTiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("masterId", new TableInfo.Column("masterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("bgCoverUrl", new TableInfo.Column("bgCoverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("coverJson", new TableInfo.Column("coverJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("tileImageWidth", new TableInfo.Column("tileImageWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("tileImageHeight", new TableInfo.Column("tileImageHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("backgroundImage", new TableInfo.Column("backgroundImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("beforeVideo", new TableInfo.Column("beforeVideo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("barColor", new TableInfo.Column("barColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("barFontColor", new TableInfo.Column("barFontColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("priceActive", new TableInfo.Column("priceActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("eventData", new TableInfo.Column("eventData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("comments", new TableInfo.Column("comments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("share", new TableInfo.Column("share", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("preReqId", new TableInfo.Column("preReqId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("showBar", new TableInfo.Column("showBar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("percentWidth", new TableInfo.Column("percentWidth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("cmCount", new TableInfo.Column("cmCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullTiles.put("viewCount", new TableInfo.Column("viewCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFullTiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFullTiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFullTiles = new TableInfo("fullTiles", _columnsFullTiles, _foreignKeysFullTiles, _indicesFullTiles);
        final TableInfo _existingFullTiles = TableInfo.read(_db, "fullTiles");
        if (!_infoFullTiles.equals(_existingFullTiles)) {
          return new RoomOpenHelper.ValidationResult(false, "fullTiles(org.welvoria.school.model.FullTiles).\n"
                  + " Expected:\n" + _infoFullTiles + "\n"
                  + " Found:\n" + _existingFullTiles);
        }
        final HashMap<String, TableInfo.Column> _columnsFavTiles = new HashMap<String, TableInfo.Column>(1);
        _columnsFavTiles.put("server_Id", new TableInfo.Column("server_Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavTiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavTiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavTiles = new TableInfo("FavTiles", _columnsFavTiles, _foreignKeysFavTiles, _indicesFavTiles);
        final TableInfo _existingFavTiles = TableInfo.read(_db, "FavTiles");
        if (!_infoFavTiles.equals(_existingFavTiles)) {
          return new RoomOpenHelper.ValidationResult(false, "FavTiles(org.welvoria.school.model.FavTiles).\n"
                  + " Expected:\n" + _infoFavTiles + "\n"
                  + " Found:\n" + _existingFavTiles);
        }
        final HashMap<String, TableInfo.Column> _columnsBookmarkTiles = new HashMap<String, TableInfo.Column>(1);
        _columnsBookmarkTiles.put("server_Id", new TableInfo.Column("server_Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkTiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkTiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkTiles = new TableInfo("BookmarkTiles", _columnsBookmarkTiles, _foreignKeysBookmarkTiles, _indicesBookmarkTiles);
        final TableInfo _existingBookmarkTiles = TableInfo.read(_db, "BookmarkTiles");
        if (!_infoBookmarkTiles.equals(_existingBookmarkTiles)) {
          return new RoomOpenHelper.ValidationResult(false, "BookmarkTiles(org.welvoria.school.model.BookmarkTiles).\n"
                  + " Expected:\n" + _infoBookmarkTiles + "\n"
                  + " Found:\n" + _existingBookmarkTiles);
        }
        final HashMap<String, TableInfo.Column> _columnsLoginInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsLoginInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginInfo.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginInfo.put("userType", new TableInfo.Column("userType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginInfo = new TableInfo("LoginInfo", _columnsLoginInfo, _foreignKeysLoginInfo, _indicesLoginInfo);
        final TableInfo _existingLoginInfo = TableInfo.read(_db, "LoginInfo");
        if (!_infoLoginInfo.equals(_existingLoginInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "LoginInfo(org.welvoria.school.model.LoginInfo).\n"
                  + " Expected:\n" + _infoLoginInfo + "\n"
                  + " Found:\n" + _existingLoginInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsComments = new HashMap<String, TableInfo.Column>(9);
        _columnsComments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("commentId", new TableInfo.Column("commentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("commentType", new TableInfo.Column("commentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("own", new TableInfo.Column("own", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("reply", new TableInfo.Column("reply", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComments = new TableInfo("Comments", _columnsComments, _foreignKeysComments, _indicesComments);
        final TableInfo _existingComments = TableInfo.read(_db, "Comments");
        if (!_infoComments.equals(_existingComments)) {
          return new RoomOpenHelper.ValidationResult(false, "Comments(org.welvoria.school.mvvm.data.models.local.commnet.Comments).\n"
                  + " Expected:\n" + _infoComments + "\n"
                  + " Found:\n" + _existingComments);
        }
        final HashMap<String, TableInfo.Column> _columnsRouletteQuestionsTb = new HashMap<String, TableInfo.Column>(3);
        _columnsRouletteQuestionsTb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteQuestionsTb.put("tileId", new TableInfo.Column("tileId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteQuestionsTb.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouletteQuestionsTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouletteQuestionsTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouletteQuestionsTb = new TableInfo("RouletteQuestionsTb", _columnsRouletteQuestionsTb, _foreignKeysRouletteQuestionsTb, _indicesRouletteQuestionsTb);
        final TableInfo _existingRouletteQuestionsTb = TableInfo.read(_db, "RouletteQuestionsTb");
        if (!_infoRouletteQuestionsTb.equals(_existingRouletteQuestionsTb)) {
          return new RoomOpenHelper.ValidationResult(false, "RouletteQuestionsTb(org.welvoria.school.mvvm.data.models.db.roulette.RouletteQuestionsTb).\n"
                  + " Expected:\n" + _infoRouletteQuestionsTb + "\n"
                  + " Found:\n" + _existingRouletteQuestionsTb);
        }
        final HashMap<String, TableInfo.Column> _columnsRouletteImages = new HashMap<String, TableInfo.Column>(5);
        _columnsRouletteImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteImages.put("tileId", new TableInfo.Column("tileId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteImages.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteImages.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteImages.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouletteImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouletteImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouletteImages = new TableInfo("RouletteImages", _columnsRouletteImages, _foreignKeysRouletteImages, _indicesRouletteImages);
        final TableInfo _existingRouletteImages = TableInfo.read(_db, "RouletteImages");
        if (!_infoRouletteImages.equals(_existingRouletteImages)) {
          return new RoomOpenHelper.ValidationResult(false, "RouletteImages(org.welvoria.school.mvvm.data.models.db.roulette.RouletteImages).\n"
                  + " Expected:\n" + _infoRouletteImages + "\n"
                  + " Found:\n" + _existingRouletteImages);
        }
        final HashMap<String, TableInfo.Column> _columnsRouletteItem = new HashMap<String, TableInfo.Column>(6);
        _columnsRouletteItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteItem.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteItem.put("isItem", new TableInfo.Column("isItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteItem.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouletteItem.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouletteItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouletteItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouletteItem = new TableInfo("RouletteItem", _columnsRouletteItem, _foreignKeysRouletteItem, _indicesRouletteItem);
        final TableInfo _existingRouletteItem = TableInfo.read(_db, "RouletteItem");
        if (!_infoRouletteItem.equals(_existingRouletteItem)) {
          return new RoomOpenHelper.ValidationResult(false, "RouletteItem(org.welvoria.school.model.roll.RouletteItem).\n"
                  + " Expected:\n" + _infoRouletteItem + "\n"
                  + " Found:\n" + _existingRouletteItem);
        }
        final HashMap<String, TableInfo.Column> _columnsRate = new HashMap<String, TableInfo.Column>(3);
        _columnsRate.put("rateId", new TableInfo.Column("rateId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRate.put("rateValue", new TableInfo.Column("rateValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRate.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRate = new TableInfo("Rate", _columnsRate, _foreignKeysRate, _indicesRate);
        final TableInfo _existingRate = TableInfo.read(_db, "Rate");
        if (!_infoRate.equals(_existingRate)) {
          return new RoomOpenHelper.ValidationResult(false, "Rate(org.welvoria.school.mvvm.data.models.local.rate.Rate).\n"
                  + " Expected:\n" + _infoRate + "\n"
                  + " Found:\n" + _existingRate);
        }
        final HashMap<String, TableInfo.Column> _columnsSurvey = new HashMap<String, TableInfo.Column>(5);
        _columnsSurvey.put("CId", new TableInfo.Column("CId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("ansList", new TableInfo.Column("ansList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("typeVote", new TableInfo.Column("typeVote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("isDone", new TableInfo.Column("isDone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurvey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurvey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurvey = new TableInfo("survey", _columnsSurvey, _foreignKeysSurvey, _indicesSurvey);
        final TableInfo _existingSurvey = TableInfo.read(_db, "survey");
        if (!_infoSurvey.equals(_existingSurvey)) {
          return new RoomOpenHelper.ValidationResult(false, "survey(org.welvoria.school.mvvm.data.models.local.survey.Survey).\n"
                  + " Expected:\n" + _infoSurvey + "\n"
                  + " Found:\n" + _existingSurvey);
        }
        final HashMap<String, TableInfo.Column> _columnsMembersSearch = new HashMap<String, TableInfo.Column>(7);
        _columnsMembersSearch.put("appUserId", new TableInfo.Column("appUserId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembersSearch.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembersSearch.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembersSearch.put("pic", new TableInfo.Column("pic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembersSearch.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembersSearch.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembersSearch.put("lastInteractTime", new TableInfo.Column("lastInteractTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMembersSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMembersSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMembersSearch = new TableInfo("MembersSearch", _columnsMembersSearch, _foreignKeysMembersSearch, _indicesMembersSearch);
        final TableInfo _existingMembersSearch = TableInfo.read(_db, "MembersSearch");
        if (!_infoMembersSearch.equals(_existingMembersSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "MembersSearch(org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch).\n"
                  + " Expected:\n" + _infoMembersSearch + "\n"
                  + " Found:\n" + _existingMembersSearch);
        }
        final HashMap<String, TableInfo.Column> _columnsMChatEntry = new HashMap<String, TableInfo.Column>(17);
        _columnsMChatEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("chat_group_id", new TableInfo.Column("chat_group_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("chat_name", new TableInfo.Column("chat_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("chat_description", new TableInfo.Column("chat_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("app_user_id", new TableInfo.Column("app_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("chat_type", new TableInfo.Column("chat_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("lastMessageDate", new TableInfo.Column("lastMessageDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("lastMessageType", new TableInfo.Column("lastMessageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("unReadCount", new TableInfo.Column("unReadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("isPending", new TableInfo.Column("isPending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("pendingTimestamp", new TableInfo.Column("pendingTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatEntry.put("lastMessageTimestamp", new TableInfo.Column("lastMessageTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMChatEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMChatEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMChatEntry = new TableInfo("MChatEntry", _columnsMChatEntry, _foreignKeysMChatEntry, _indicesMChatEntry);
        final TableInfo _existingMChatEntry = TableInfo.read(_db, "MChatEntry");
        if (!_infoMChatEntry.equals(_existingMChatEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "MChatEntry(org.welvoria.school.mvvm.data.models.db.chat.MChatEntry).\n"
                  + " Expected:\n" + _infoMChatEntry + "\n"
                  + " Found:\n" + _existingMChatEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsMChatMember = new HashMap<String, TableInfo.Column>(11);
        _columnsMChatMember.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMember.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMember.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMember.put("pic", new TableInfo.Column("pic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMember.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMember.put("mChatId", new TableInfo.Column("mChatId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMember.put("mMobile", new TableInfo.Column("mMobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMember.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMember.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMember.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMember.put("lastSeen", new TableInfo.Column("lastSeen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMChatMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMChatMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMChatMember = new TableInfo("MChatMember", _columnsMChatMember, _foreignKeysMChatMember, _indicesMChatMember);
        final TableInfo _existingMChatMember = TableInfo.read(_db, "MChatMember");
        if (!_infoMChatMember.equals(_existingMChatMember)) {
          return new RoomOpenHelper.ValidationResult(false, "MChatMember(org.welvoria.school.mvvm.data.models.db.chat.MChatMember).\n"
                  + " Expected:\n" + _infoMChatMember + "\n"
                  + " Found:\n" + _existingMChatMember);
        }
        final HashMap<String, TableInfo.Column> _columnsMChatMessage = new HashMap<String, TableInfo.Column>(18);
        _columnsMChatMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("senderId", new TableInfo.Column("senderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("sendDate", new TableInfo.Column("sendDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("replyId", new TableInfo.Column("replyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("replyName", new TableInfo.Column("replyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("replayText", new TableInfo.Column("replayText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("localPath", new TableInfo.Column("localPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("isBroken", new TableInfo.Column("isBroken", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("localKey", new TableInfo.Column("localKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("sendStatus", new TableInfo.Column("sendStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("unreadMessageCount", new TableInfo.Column("unreadMessageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("senderName", new TableInfo.Column("senderName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMChatMessage.put("senderPic", new TableInfo.Column("senderPic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMChatMessage = new TableInfo("MChatMessage", _columnsMChatMessage, _foreignKeysMChatMessage, _indicesMChatMessage);
        final TableInfo _existingMChatMessage = TableInfo.read(_db, "MChatMessage");
        if (!_infoMChatMessage.equals(_existingMChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "MChatMessage(org.welvoria.school.mvvm.data.models.db.chat.MChatMessage).\n"
                  + " Expected:\n" + _infoMChatMessage + "\n"
                  + " Found:\n" + _existingMChatMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsMembersInChat = new HashMap<String, TableInfo.Column>(3);
        _columnsMembersInChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembersInChat.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembersInChat.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMembersInChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMembersInChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMembersInChat = new TableInfo("MembersInChat", _columnsMembersInChat, _foreignKeysMembersInChat, _indicesMembersInChat);
        final TableInfo _existingMembersInChat = TableInfo.read(_db, "MembersInChat");
        if (!_infoMembersInChat.equals(_existingMembersInChat)) {
          return new RoomOpenHelper.ValidationResult(false, "MembersInChat(org.welvoria.school.mvvm.data.models.db.chat.MembersInChat).\n"
                  + " Expected:\n" + _infoMembersInChat + "\n"
                  + " Found:\n" + _existingMembersInChat);
        }
        final HashMap<String, TableInfo.Column> _columnsChatEntry = new HashMap<String, TableInfo.Column>(5);
        _columnsChatEntry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEntry.put("chatName", new TableInfo.Column("chatName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEntry.put("forumType", new TableInfo.Column("forumType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEntry.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEntry.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatEntry = new TableInfo("ChatEntry", _columnsChatEntry, _foreignKeysChatEntry, _indicesChatEntry);
        final TableInfo _existingChatEntry = TableInfo.read(_db, "ChatEntry");
        if (!_infoChatEntry.equals(_existingChatEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatEntry(org.welvoria.school.mvvm.ui.fragment.chat.ChatEntry).\n"
                  + " Expected:\n" + _infoChatEntry + "\n"
                  + " Found:\n" + _existingChatEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(19);
        _columnsSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("barColor", new TableInfo.Column("barColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("toolbarFontColor", new TableInfo.Column("toolbarFontColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("menuBgColor", new TableInfo.Column("menuBgColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("menuItemBgCode", new TableInfo.Column("menuItemBgCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("firstPageBgImg", new TableInfo.Column("firstPageBgImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("showMessageIcon", new TableInfo.Column("showMessageIcon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("showBookIcon", new TableInfo.Column("showBookIcon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("showSearchIcon", new TableInfo.Column("showSearchIcon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("showSignalStatus", new TableInfo.Column("showSignalStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("coinName", new TableInfo.Column("coinName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("scorePlusValue", new TableInfo.Column("scorePlusValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("scoreEquivalent", new TableInfo.Column("scoreEquivalent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("shareText", new TableInfo.Column("shareText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("shareType", new TableInfo.Column("shareType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("shareLink", new TableInfo.Column("shareLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("inviteText", new TableInfo.Column("inviteText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("profileAdditional", new TableInfo.Column("profileAdditional", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("extraData", new TableInfo.Column("extraData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("Settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(_db, "Settings");
        if (!_infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "Settings(org.welvoria.school.mvvm.data.models.db.settings.Settings).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsDrawer = new HashMap<String, TableInfo.Column>(5);
        _columnsDrawer.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawer.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawer.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawer.put("eventData", new TableInfo.Column("eventData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawer.put("childList", new TableInfo.Column("childList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrawer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrawer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrawer = new TableInfo("Drawer", _columnsDrawer, _foreignKeysDrawer, _indicesDrawer);
        final TableInfo _existingDrawer = TableInfo.read(_db, "Drawer");
        if (!_infoDrawer.equals(_existingDrawer)) {
          return new RoomOpenHelper.ValidationResult(false, "Drawer(org.welvoria.school.model.Drawer).\n"
                  + " Expected:\n" + _infoDrawer + "\n"
                  + " Found:\n" + _existingDrawer);
        }
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(1);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "Notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(org.welvoria.school.model.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(1);
        _columnsTransactions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactions = new TableInfo("Transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        final TableInfo _existingTransactions = TableInfo.read(_db, "Transactions");
        if (!_infoTransactions.equals(_existingTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "Transactions(org.welvoria.school.model.Transactions).\n"
                  + " Expected:\n" + _infoTransactions + "\n"
                  + " Found:\n" + _existingTransactions);
        }
        final HashMap<String, TableInfo.Column> _columnsKeyValueData = new HashMap<String, TableInfo.Column>(3);
        _columnsKeyValueData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValueData.put("key_data", new TableInfo.Column("key_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValueData.put("value_data", new TableInfo.Column("value_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyValueData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyValueData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyValueData = new TableInfo("key_value_data", _columnsKeyValueData, _foreignKeysKeyValueData, _indicesKeyValueData);
        final TableInfo _existingKeyValueData = TableInfo.read(_db, "key_value_data");
        if (!_infoKeyValueData.equals(_existingKeyValueData)) {
          return new RoomOpenHelper.ValidationResult(false, "key_value_data(org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData).\n"
                  + " Expected:\n" + _infoKeyValueData + "\n"
                  + " Found:\n" + _existingKeyValueData);
        }
        final HashMap<String, TableInfo.Column> _columnsBuyTileModel = new HashMap<String, TableInfo.Column>(5);
        _columnsBuyTileModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuyTileModel.put("keyData", new TableInfo.Column("keyData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuyTileModel.put("valueData", new TableInfo.Column("valueData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuyTileModel.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuyTileModel.put("atu", new TableInfo.Column("atu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuyTileModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuyTileModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuyTileModel = new TableInfo("BuyTileModel", _columnsBuyTileModel, _foreignKeysBuyTileModel, _indicesBuyTileModel);
        final TableInfo _existingBuyTileModel = TableInfo.read(_db, "BuyTileModel");
        if (!_infoBuyTileModel.equals(_existingBuyTileModel)) {
          return new RoomOpenHelper.ValidationResult(false, "BuyTileModel(org.welvoria.school.mvvm.data.models.db.buytile.BuyTileModel).\n"
                  + " Expected:\n" + _infoBuyTileModel + "\n"
                  + " Found:\n" + _existingBuyTileModel);
        }
        final HashMap<String, TableInfo.Column> _columnsWalletHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsWalletHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletHistory.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletHistory.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletHistory.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletHistory.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalletHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalletHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalletHistory = new TableInfo("WalletHistory", _columnsWalletHistory, _foreignKeysWalletHistory, _indicesWalletHistory);
        final TableInfo _existingWalletHistory = TableInfo.read(_db, "WalletHistory");
        if (!_infoWalletHistory.equals(_existingWalletHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "WalletHistory(org.welvoria.school.mvvm.data.models.local.wallet.WalletHistory).\n"
                  + " Expected:\n" + _infoWalletHistory + "\n"
                  + " Found:\n" + _existingWalletHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsAppVersionEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsAppVersionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppVersionEntity.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppVersionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppVersionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppVersionEntity = new TableInfo("AppVersionEntity", _columnsAppVersionEntity, _foreignKeysAppVersionEntity, _indicesAppVersionEntity);
        final TableInfo _existingAppVersionEntity = TableInfo.read(_db, "AppVersionEntity");
        if (!_infoAppVersionEntity.equals(_existingAppVersionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AppVersionEntity(org.welvoria.school.model.AppVersionEntity).\n"
                  + " Expected:\n" + _infoAppVersionEntity + "\n"
                  + " Found:\n" + _existingAppVersionEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAccessGroups = new HashMap<String, TableInfo.Column>(5);
        _columnsAccessGroups.put("accessId", new TableInfo.Column("accessId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessGroups.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessGroups.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessGroups.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessGroups.put("PersonId", new TableInfo.Column("PersonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccessGroups = new TableInfo("AccessGroups", _columnsAccessGroups, _foreignKeysAccessGroups, _indicesAccessGroups);
        final TableInfo _existingAccessGroups = TableInfo.read(_db, "AccessGroups");
        if (!_infoAccessGroups.equals(_existingAccessGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "AccessGroups(org.welvoria.school.model.AccessGroups).\n"
                  + " Expected:\n" + _infoAccessGroups + "\n"
                  + " Found:\n" + _existingAccessGroups);
        }
        final HashMap<String, TableInfo.Column> _columnsFormFieldData = new HashMap<String, TableInfo.Column>(4);
        _columnsFormFieldData.put("formId", new TableInfo.Column("formId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFieldData.put("fieldName", new TableInfo.Column("fieldName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFieldData.put("fieldValue", new TableInfo.Column("fieldValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFieldData.put("tempFieldValue", new TableInfo.Column("tempFieldValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormFieldData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormFieldData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormFieldData = new TableInfo("FormFieldData", _columnsFormFieldData, _foreignKeysFormFieldData, _indicesFormFieldData);
        final TableInfo _existingFormFieldData = TableInfo.read(_db, "FormFieldData");
        if (!_infoFormFieldData.equals(_existingFormFieldData)) {
          return new RoomOpenHelper.ValidationResult(false, "FormFieldData(org.welvoria.school.model.formBuilder.FormFieldData).\n"
                  + " Expected:\n" + _infoFormFieldData + "\n"
                  + " Found:\n" + _existingFormFieldData);
        }
        final HashMap<String, TableInfo.Column> _columnsMProfile = new HashMap<String, TableInfo.Column>(11);
        _columnsMProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMProfile.put("fname", new TableInfo.Column("fname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMProfile.put("lname", new TableInfo.Column("lname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMProfile.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMProfile.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMProfile.put("walletCash", new TableInfo.Column("walletCash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMProfile.put("storageSize", new TableInfo.Column("storageSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMProfile.put("appUserId", new TableInfo.Column("appUserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMProfile.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMProfile.put("serverDeviceId", new TableInfo.Column("serverDeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMProfile.put("currentChatId", new TableInfo.Column("currentChatId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMProfile = new TableInfo("MProfile", _columnsMProfile, _foreignKeysMProfile, _indicesMProfile);
        final TableInfo _existingMProfile = TableInfo.read(_db, "MProfile");
        if (!_infoMProfile.equals(_existingMProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "MProfile(org.welvoria.school.mvvm.data.models.local.profile.Profile).\n"
                  + " Expected:\n" + _infoMProfile + "\n"
                  + " Found:\n" + _existingMProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsProfileSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsProfileSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSettings.put("showVideoCallIcon", new TableInfo.Column("showVideoCallIcon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileSettings = new TableInfo("ProfileSettings", _columnsProfileSettings, _foreignKeysProfileSettings, _indicesProfileSettings);
        final TableInfo _existingProfileSettings = TableInfo.read(_db, "ProfileSettings");
        if (!_infoProfileSettings.equals(_existingProfileSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileSettings(org.welvoria.school.mvvm.data.models.db.profile.ProfileSettings).\n"
                  + " Expected:\n" + _infoProfileSettings + "\n"
                  + " Found:\n" + _existingProfileSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsVoteItem = new HashMap<String, TableInfo.Column>(3);
        _columnsVoteItem.put("electionId", new TableInfo.Column("electionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoteItem.put("tags", new TableInfo.Column("tags", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoteItem.put("selectedVote", new TableInfo.Column("selectedVote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoteItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoteItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoteItem = new TableInfo("VoteItem", _columnsVoteItem, _foreignKeysVoteItem, _indicesVoteItem);
        final TableInfo _existingVoteItem = TableInfo.read(_db, "VoteItem");
        if (!_infoVoteItem.equals(_existingVoteItem)) {
          return new RoomOpenHelper.ValidationResult(false, "VoteItem(org.welvoria.school.model.vote.VoteItem).\n"
                  + " Expected:\n" + _infoVoteItem + "\n"
                  + " Found:\n" + _existingVoteItem);
        }
        final HashMap<String, TableInfo.Column> _columnsDiscussComments = new HashMap<String, TableInfo.Column>(14);
        _columnsDiscussComments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("commentId", new TableInfo.Column("commentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("commentType", new TableInfo.Column("commentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("own", new TableInfo.Column("own", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("sendState", new TableInfo.Column("sendState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("reply", new TableInfo.Column("reply", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("eventData", new TableInfo.Column("eventData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscussComments.put("systemMessage", new TableInfo.Column("systemMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscussComments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscussComments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscussComments = new TableInfo("DiscussComments", _columnsDiscussComments, _foreignKeysDiscussComments, _indicesDiscussComments);
        final TableInfo _existingDiscussComments = TableInfo.read(_db, "DiscussComments");
        if (!_infoDiscussComments.equals(_existingDiscussComments)) {
          return new RoomOpenHelper.ValidationResult(false, "DiscussComments(org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussComments).\n"
                  + " Expected:\n" + _infoDiscussComments + "\n"
                  + " Found:\n" + _existingDiscussComments);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupChatIDs = new HashMap<String, TableInfo.Column>(2);
        _columnsGroupChatIDs.put("chatGroupId", new TableInfo.Column("chatGroupId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChatIDs.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupChatIDs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupChatIDs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupChatIDs = new TableInfo("GroupChatIDs", _columnsGroupChatIDs, _foreignKeysGroupChatIDs, _indicesGroupChatIDs);
        final TableInfo _existingGroupChatIDs = TableInfo.read(_db, "GroupChatIDs");
        if (!_infoGroupChatIDs.equals(_existingGroupChatIDs)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupChatIDs(org.welvoria.school.mvvm.data.models.local.discusscomment.GroupChatIDs).\n"
                  + " Expected:\n" + _infoGroupChatIDs + "\n"
                  + " Found:\n" + _existingGroupChatIDs);
        }
        final HashMap<String, TableInfo.Column> _columnsAppEvents = new HashMap<String, TableInfo.Column>(3);
        _columnsAppEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEvents.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEvents.put("eventData", new TableInfo.Column("eventData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppEvents = new TableInfo("AppEvents", _columnsAppEvents, _foreignKeysAppEvents, _indicesAppEvents);
        final TableInfo _existingAppEvents = TableInfo.read(_db, "AppEvents");
        if (!_infoAppEvents.equals(_existingAppEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "AppEvents(org.welvoria.school.mvvm.data.models.db.events.AppEvents).\n"
                  + " Expected:\n" + _infoAppEvents + "\n"
                  + " Found:\n" + _existingAppEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplate = new HashMap<String, TableInfo.Column>(8);
        _columnsTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("scrollable", new TableInfo.Column("scrollable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("positionMode", new TableInfo.Column("positionMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("scrollMode", new TableInfo.Column("scrollMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("bg", new TableInfo.Column("bg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplate = new TableInfo("Template", _columnsTemplate, _foreignKeysTemplate, _indicesTemplate);
        final TableInfo _existingTemplate = TableInfo.read(_db, "Template");
        if (!_infoTemplate.equals(_existingTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "Template(org.welvoria.school.mvvm.data.models.db.template.Template).\n"
                  + " Expected:\n" + _infoTemplate + "\n"
                  + " Found:\n" + _existingTemplate);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplateRows = new HashMap<String, TableInfo.Column>(2);
        _columnsTemplateRows.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRows.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateRows = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateRows = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateRows = new TableInfo("TemplateRows", _columnsTemplateRows, _foreignKeysTemplateRows, _indicesTemplateRows);
        final TableInfo _existingTemplateRows = TableInfo.read(_db, "TemplateRows");
        if (!_infoTemplateRows.equals(_existingTemplateRows)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateRows(org.welvoria.school.mvvm.data.models.db.template.TemplateRows).\n"
                  + " Expected:\n" + _infoTemplateRows + "\n"
                  + " Found:\n" + _existingTemplateRows);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplateChildes = new HashMap<String, TableInfo.Column>(21);
        _columnsTemplateChildes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("eventData", new TableInfo.Column("eventData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("marginLeft", new TableInfo.Column("marginLeft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("marginTop", new TableInfo.Column("marginTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("showMode", new TableInfo.Column("showMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("fontFamily", new TableInfo.Column("fontFamily", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("fontSize", new TableInfo.Column("fontSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("align", new TableInfo.Column("align", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("isUnderBg", new TableInfo.Column("isUnderBg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("keyReference", new TableInfo.Column("keyReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateChildes.put("templateData", new TableInfo.Column("templateData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateChildes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateChildes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateChildes = new TableInfo("TemplateChildes", _columnsTemplateChildes, _foreignKeysTemplateChildes, _indicesTemplateChildes);
        final TableInfo _existingTemplateChildes = TableInfo.read(_db, "TemplateChildes");
        if (!_infoTemplateChildes.equals(_existingTemplateChildes)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateChildes(org.welvoria.school.mvvm.data.models.db.template.TemplateChildes).\n"
                  + " Expected:\n" + _infoTemplateChildes + "\n"
                  + " Found:\n" + _existingTemplateChildes);
        }
        final HashMap<String, TableInfo.Column> _columnsDynamicApiResult = new HashMap<String, TableInfo.Column>(4);
        _columnsDynamicApiResult.put("rawData", new TableInfo.Column("rawData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicApiResult.put("pageIndex", new TableInfo.Column("pageIndex", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicApiResult.put("apiAddress", new TableInfo.Column("apiAddress", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicApiResult.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicApiResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamicApiResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicApiResult = new TableInfo("DynamicApiResult", _columnsDynamicApiResult, _foreignKeysDynamicApiResult, _indicesDynamicApiResult);
        final TableInfo _existingDynamicApiResult = TableInfo.read(_db, "DynamicApiResult");
        if (!_infoDynamicApiResult.equals(_existingDynamicApiResult)) {
          return new RoomOpenHelper.ValidationResult(false, "DynamicApiResult(org.welvoria.school.mvvm.data.models.db.template.DynamicApiResult).\n"
                  + " Expected:\n" + _infoDynamicApiResult + "\n"
                  + " Found:\n" + _existingDynamicApiResult);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplateProcessedData = new HashMap<String, TableInfo.Column>(3);
        _columnsTemplateProcessedData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProcessedData.put("groupTemplateIdentity", new TableInfo.Column("groupTemplateIdentity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProcessedData.put("processedData", new TableInfo.Column("processedData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateProcessedData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateProcessedData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateProcessedData = new TableInfo("TemplateProcessedData", _columnsTemplateProcessedData, _foreignKeysTemplateProcessedData, _indicesTemplateProcessedData);
        final TableInfo _existingTemplateProcessedData = TableInfo.read(_db, "TemplateProcessedData");
        if (!_infoTemplateProcessedData.equals(_existingTemplateProcessedData)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateProcessedData(org.welvoria.school.mvvm.data.models.db.template.TemplateProcessedData).\n"
                  + " Expected:\n" + _infoTemplateProcessedData + "\n"
                  + " Found:\n" + _existingTemplateProcessedData);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplateRawData = new HashMap<String, TableInfo.Column>(8);
        _columnsTemplateRawData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRawData.put("api", new TableInfo.Column("api", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRawData.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRawData.put("processedData", new TableInfo.Column("processedData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRawData.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRawData.put("pageKey", new TableInfo.Column("pageKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRawData.put("orderEl", new TableInfo.Column("orderEl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRawData.put("templateProcessDataId", new TableInfo.Column("templateProcessDataId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateRawData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateRawData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateRawData = new TableInfo("TemplateRawData", _columnsTemplateRawData, _foreignKeysTemplateRawData, _indicesTemplateRawData);
        final TableInfo _existingTemplateRawData = TableInfo.read(_db, "TemplateRawData");
        if (!_infoTemplateRawData.equals(_existingTemplateRawData)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateRawData(org.welvoria.school.mvvm.data.models.db.template.TemplateRawData).\n"
                  + " Expected:\n" + _infoTemplateRawData + "\n"
                  + " Found:\n" + _existingTemplateRawData);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplateSearchCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsTemplateSearchCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSearchCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSearchCategory.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSearchCategory.put("eventData", new TableInfo.Column("eventData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateSearchCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateSearchCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateSearchCategory = new TableInfo("TemplateSearchCategory", _columnsTemplateSearchCategory, _foreignKeysTemplateSearchCategory, _indicesTemplateSearchCategory);
        final TableInfo _existingTemplateSearchCategory = TableInfo.read(_db, "TemplateSearchCategory");
        if (!_infoTemplateSearchCategory.equals(_existingTemplateSearchCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateSearchCategory(org.welvoria.school.mvvm.data.models.local.TemplateSearchCategory).\n"
                  + " Expected:\n" + _infoTemplateSearchCategory + "\n"
                  + " Found:\n" + _existingTemplateSearchCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsCallHistory = new HashMap<String, TableInfo.Column>(10);
        _columnsCallHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("pic", new TableInfo.Column("pic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("callDate", new TableInfo.Column("callDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("callTime", new TableInfo.Column("callTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("callType", new TableInfo.Column("callType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("roomName", new TableInfo.Column("roomName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistory.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallHistory = new TableInfo("CallHistory", _columnsCallHistory, _foreignKeysCallHistory, _indicesCallHistory);
        final TableInfo _existingCallHistory = TableInfo.read(_db, "CallHistory");
        if (!_infoCallHistory.equals(_existingCallHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "CallHistory(org.welvoria.school.mvvm.data.models.db.webrtc.CallHistory).\n"
                  + " Expected:\n" + _infoCallHistory + "\n"
                  + " Found:\n" + _existingCallHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsChart = new HashMap<String, TableInfo.Column>(5);
        _columnsChart.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart.put("config", new TableInfo.Column("config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart.put("api", new TableInfo.Column("api", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart.put("apiRes", new TableInfo.Column("apiRes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChart = new TableInfo("Chart", _columnsChart, _foreignKeysChart, _indicesChart);
        final TableInfo _existingChart = TableInfo.read(_db, "Chart");
        if (!_infoChart.equals(_existingChart)) {
          return new RoomOpenHelper.ValidationResult(false, "Chart(org.welvoria.school.mvvm.ui.fragment.home.elements.chart.Chart).\n"
                  + " Expected:\n" + _infoChart + "\n"
                  + " Found:\n" + _existingChart);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguagesAndGroups = new HashMap<String, TableInfo.Column>(5);
        _columnsLanguagesAndGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguagesAndGroups.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguagesAndGroups.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguagesAndGroups.put("defaultAccess", new TableInfo.Column("defaultAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguagesAndGroups.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguagesAndGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguagesAndGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguagesAndGroups = new TableInfo("languagesAndGroups", _columnsLanguagesAndGroups, _foreignKeysLanguagesAndGroups, _indicesLanguagesAndGroups);
        final TableInfo _existingLanguagesAndGroups = TableInfo.read(_db, "languagesAndGroups");
        if (!_infoLanguagesAndGroups.equals(_existingLanguagesAndGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "languagesAndGroups(org.welvoria.school.mvvm.data.models.db.LanguagesAndGroups).\n"
                  + " Expected:\n" + _infoLanguagesAndGroups + "\n"
                  + " Found:\n" + _existingLanguagesAndGroups);
        }
        final HashMap<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(5);
        _columnsUserProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("isMain", new TableInfo.Column("isMain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("parentAccessGroup", new TableInfo.Column("parentAccessGroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfile = new TableInfo("UserProfile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        final TableInfo _existingUserProfile = TableInfo.read(_db, "UserProfile");
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "UserProfile(org.welvoria.school.model.UserProfile).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsDislike = new HashMap<String, TableInfo.Column>(1);
        _columnsDislike.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDislike = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDislike = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDislike = new TableInfo("Dislike", _columnsDislike, _foreignKeysDislike, _indicesDislike);
        final TableInfo _existingDislike = TableInfo.read(_db, "Dislike");
        if (!_infoDislike.equals(_existingDislike)) {
          return new RoomOpenHelper.ValidationResult(false, "Dislike(org.welvoria.school.model.Dislike).\n"
                  + " Expected:\n" + _infoDislike + "\n"
                  + " Found:\n" + _existingDislike);
        }
        final HashMap<String, TableInfo.Column> _columnsMood = new HashMap<String, TableInfo.Column>(1);
        _columnsMood.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMood = new TableInfo("Mood", _columnsMood, _foreignKeysMood, _indicesMood);
        final TableInfo _existingMood = TableInfo.read(_db, "Mood");
        if (!_infoMood.equals(_existingMood)) {
          return new RoomOpenHelper.ValidationResult(false, "Mood(org.welvoria.school.model.Mood).\n"
                  + " Expected:\n" + _infoMood + "\n"
                  + " Found:\n" + _existingMood);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "50df00f60456739bd5b76af09759e47e", "783c37e1353784dff1753660d13bc17e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ExFileInfo","TileDetails","Tiles","LogTiles","OnlineMembers","fullTiles","FavTiles","BookmarkTiles","LoginInfo","Comments","RouletteQuestionsTb","RouletteImages","RouletteItem","Rate","survey","MembersSearch","MChatEntry","MChatMember","MChatMessage","MembersInChat","ChatEntry","Settings","Drawer","Notification","Transactions","key_value_data","BuyTileModel","WalletHistory","AppVersionEntity","AccessGroups","FormFieldData","MProfile","ProfileSettings","VoteItem","DiscussComments","GroupChatIDs","AppEvents","Template","TemplateRows","TemplateChildes","DynamicApiResult","TemplateProcessedData","TemplateRawData","TemplateSearchCategory","CallHistory","Chart","languagesAndGroups","UserProfile","Dislike","Mood");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ExFileInfo`");
      _db.execSQL("DELETE FROM `TileDetails`");
      _db.execSQL("DELETE FROM `Tiles`");
      _db.execSQL("DELETE FROM `LogTiles`");
      _db.execSQL("DELETE FROM `OnlineMembers`");
      _db.execSQL("DELETE FROM `fullTiles`");
      _db.execSQL("DELETE FROM `FavTiles`");
      _db.execSQL("DELETE FROM `BookmarkTiles`");
      _db.execSQL("DELETE FROM `LoginInfo`");
      _db.execSQL("DELETE FROM `Comments`");
      _db.execSQL("DELETE FROM `RouletteQuestionsTb`");
      _db.execSQL("DELETE FROM `RouletteImages`");
      _db.execSQL("DELETE FROM `RouletteItem`");
      _db.execSQL("DELETE FROM `Rate`");
      _db.execSQL("DELETE FROM `survey`");
      _db.execSQL("DELETE FROM `MembersSearch`");
      _db.execSQL("DELETE FROM `MChatEntry`");
      _db.execSQL("DELETE FROM `MChatMember`");
      _db.execSQL("DELETE FROM `MChatMessage`");
      _db.execSQL("DELETE FROM `MembersInChat`");
      _db.execSQL("DELETE FROM `ChatEntry`");
      _db.execSQL("DELETE FROM `Settings`");
      _db.execSQL("DELETE FROM `Drawer`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `Transactions`");
      _db.execSQL("DELETE FROM `key_value_data`");
      _db.execSQL("DELETE FROM `BuyTileModel`");
      _db.execSQL("DELETE FROM `WalletHistory`");
      _db.execSQL("DELETE FROM `AppVersionEntity`");
      _db.execSQL("DELETE FROM `AccessGroups`");
      _db.execSQL("DELETE FROM `FormFieldData`");
      _db.execSQL("DELETE FROM `MProfile`");
      _db.execSQL("DELETE FROM `ProfileSettings`");
      _db.execSQL("DELETE FROM `VoteItem`");
      _db.execSQL("DELETE FROM `DiscussComments`");
      _db.execSQL("DELETE FROM `GroupChatIDs`");
      _db.execSQL("DELETE FROM `AppEvents`");
      _db.execSQL("DELETE FROM `Template`");
      _db.execSQL("DELETE FROM `TemplateRows`");
      _db.execSQL("DELETE FROM `TemplateChildes`");
      _db.execSQL("DELETE FROM `DynamicApiResult`");
      _db.execSQL("DELETE FROM `TemplateProcessedData`");
      _db.execSQL("DELETE FROM `TemplateRawData`");
      _db.execSQL("DELETE FROM `TemplateSearchCategory`");
      _db.execSQL("DELETE FROM `CallHistory`");
      _db.execSQL("DELETE FROM `Chart`");
      _db.execSQL("DELETE FROM `languagesAndGroups`");
      _db.execSQL("DELETE FROM `UserProfile`");
      _db.execSQL("DELETE FROM `Dislike`");
      _db.execSQL("DELETE FROM `Mood`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExFileInfoDao.class, ExFileInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TileDetailsDao.class, TileDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogTilesDao.class, LogTilesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnlineMembersDao.class, OnlineMembersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FullTilesDao.class, FullTilesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoginInfoDao.class, LoginInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentsDao.class, CommentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouletteDao.class, RouletteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouletteItemDao.class, RouletteItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RateDao.class, RateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyDao.class, SurveyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MemberSearchDao.class, MemberSearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MChatDao.class, MChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppDetailsDao.class, AppDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KeyValueDataDao.class, KeyValueDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BuyTileDao.class, BuyTileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WalletDao.class, WalletDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppVersionDao.class, AppVersionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccessGroupDao.class, AccessGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormBuilderDao.class, FormBuilderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlashCardDao.class, FlashCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoteDao.class, VoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscussDao.class, DiscussDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppEventsDao.class, AppEventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateBuilderDao.class, TemplateBuilderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateDao.class, TemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallHistoryDao.class, CallHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChartDao.class, ChartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LanguageAndGroupsDao.class, LanguageAndGroupsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserProfileDao.class, UserProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DislikeDao.class, DislikeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoodDao.class, MoodDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ExFileInfoDao getExFileInfoDao() {
    if (_exFileInfoDao != null) {
      return _exFileInfoDao;
    } else {
      synchronized(this) {
        if(_exFileInfoDao == null) {
          _exFileInfoDao = new ExFileInfoDao_Impl(this);
        }
        return _exFileInfoDao;
      }
    }
  }

  @Override
  public TileDetailsDao getTileDetailsDao() {
    if (_tileDetailsDao != null) {
      return _tileDetailsDao;
    } else {
      synchronized(this) {
        if(_tileDetailsDao == null) {
          _tileDetailsDao = new TileDetailsDao_Impl(this);
        }
        return _tileDetailsDao;
      }
    }
  }

  @Override
  public LogTilesDao getLogDao() {
    if (_logTilesDao != null) {
      return _logTilesDao;
    } else {
      synchronized(this) {
        if(_logTilesDao == null) {
          _logTilesDao = new LogTilesDao_Impl(this);
        }
        return _logTilesDao;
      }
    }
  }

  @Override
  public OnlineMembersDao getOnlineMembersDao() {
    if (_onlineMembersDao != null) {
      return _onlineMembersDao;
    } else {
      synchronized(this) {
        if(_onlineMembersDao == null) {
          _onlineMembersDao = new OnlineMembersDao_Impl(this);
        }
        return _onlineMembersDao;
      }
    }
  }

  @Override
  public FullTilesDao getFullTilesDao() {
    if (_fullTilesDao != null) {
      return _fullTilesDao;
    } else {
      synchronized(this) {
        if(_fullTilesDao == null) {
          _fullTilesDao = new FullTilesDao_Impl(this);
        }
        return _fullTilesDao;
      }
    }
  }

  @Override
  public LoginInfoDao getLoginInfoDao() {
    if (_loginInfoDao != null) {
      return _loginInfoDao;
    } else {
      synchronized(this) {
        if(_loginInfoDao == null) {
          _loginInfoDao = new LoginInfoDao_Impl(this);
        }
        return _loginInfoDao;
      }
    }
  }

  @Override
  public CommentsDao getCommentsDao() {
    if (_commentsDao != null) {
      return _commentsDao;
    } else {
      synchronized(this) {
        if(_commentsDao == null) {
          _commentsDao = new CommentsDao_Impl(this);
        }
        return _commentsDao;
      }
    }
  }

  @Override
  public RouletteDao getRouletteDao() {
    if (_rouletteDao != null) {
      return _rouletteDao;
    } else {
      synchronized(this) {
        if(_rouletteDao == null) {
          _rouletteDao = new RouletteDao_Impl(this);
        }
        return _rouletteDao;
      }
    }
  }

  @Override
  public RouletteItemDao getRouletteItemDao() {
    if (_rouletteItemDao != null) {
      return _rouletteItemDao;
    } else {
      synchronized(this) {
        if(_rouletteItemDao == null) {
          _rouletteItemDao = new RouletteItemDao_Impl(this);
        }
        return _rouletteItemDao;
      }
    }
  }

  @Override
  public RateDao getRateDao() {
    if (_rateDao != null) {
      return _rateDao;
    } else {
      synchronized(this) {
        if(_rateDao == null) {
          _rateDao = new RateDao_Impl(this);
        }
        return _rateDao;
      }
    }
  }

  @Override
  public SurveyDao getSurveyDao() {
    if (_surveyDao != null) {
      return _surveyDao;
    } else {
      synchronized(this) {
        if(_surveyDao == null) {
          _surveyDao = new SurveyDao_Impl(this);
        }
        return _surveyDao;
      }
    }
  }

  @Override
  public MemberSearchDao getMemberSearch() {
    if (_memberSearchDao != null) {
      return _memberSearchDao;
    } else {
      synchronized(this) {
        if(_memberSearchDao == null) {
          _memberSearchDao = new MemberSearchDao_Impl(this);
        }
        return _memberSearchDao;
      }
    }
  }

  @Override
  public MChatDao getMChatDao() {
    if (_mChatDao != null) {
      return _mChatDao;
    } else {
      synchronized(this) {
        if(_mChatDao == null) {
          _mChatDao = new MChatDao_Impl(this);
        }
        return _mChatDao;
      }
    }
  }

  @Override
  public ChatDao getChatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  @Override
  public AppDetailsDao getAppDao() {
    if (_appDetailsDao != null) {
      return _appDetailsDao;
    } else {
      synchronized(this) {
        if(_appDetailsDao == null) {
          _appDetailsDao = new AppDetailsDao_Impl(this);
        }
        return _appDetailsDao;
      }
    }
  }

  @Override
  public KeyValueDataDao getKeyValueDataDao() {
    if (_keyValueDataDao != null) {
      return _keyValueDataDao;
    } else {
      synchronized(this) {
        if(_keyValueDataDao == null) {
          _keyValueDataDao = new KeyValueDataDao_Impl(this);
        }
        return _keyValueDataDao;
      }
    }
  }

  @Override
  public BuyTileDao getBuyTileDao() {
    if (_buyTileDao != null) {
      return _buyTileDao;
    } else {
      synchronized(this) {
        if(_buyTileDao == null) {
          _buyTileDao = new BuyTileDao_Impl(this);
        }
        return _buyTileDao;
      }
    }
  }

  @Override
  public WalletDao getWalletDao() {
    if (_walletDao != null) {
      return _walletDao;
    } else {
      synchronized(this) {
        if(_walletDao == null) {
          _walletDao = new WalletDao_Impl(this);
        }
        return _walletDao;
      }
    }
  }

  @Override
  public AppVersionDao getAppVersionDao() {
    if (_appVersionDao != null) {
      return _appVersionDao;
    } else {
      synchronized(this) {
        if(_appVersionDao == null) {
          _appVersionDao = new AppVersionDao_Impl(this);
        }
        return _appVersionDao;
      }
    }
  }

  @Override
  public AccessGroupDao getAccessGroupsDao() {
    if (_accessGroupDao != null) {
      return _accessGroupDao;
    } else {
      synchronized(this) {
        if(_accessGroupDao == null) {
          _accessGroupDao = new AccessGroupDao_Impl(this);
        }
        return _accessGroupDao;
      }
    }
  }

  @Override
  public FormBuilderDao getFormBuilderDao() {
    if (_formBuilderDao != null) {
      return _formBuilderDao;
    } else {
      synchronized(this) {
        if(_formBuilderDao == null) {
          _formBuilderDao = new FormBuilderDao_Impl(this);
        }
        return _formBuilderDao;
      }
    }
  }

  @Override
  public ProfileDao getProfileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public FlashCardDao getFlashCardDao() {
    if (_flashCardDao != null) {
      return _flashCardDao;
    } else {
      synchronized(this) {
        if(_flashCardDao == null) {
          _flashCardDao = new FlashCardDao_Impl(this);
        }
        return _flashCardDao;
      }
    }
  }

  @Override
  public VoteDao getVoteDao() {
    if (_voteDao != null) {
      return _voteDao;
    } else {
      synchronized(this) {
        if(_voteDao == null) {
          _voteDao = new VoteDao_Impl(this);
        }
        return _voteDao;
      }
    }
  }

  @Override
  public DiscussDao getDiscussDao() {
    if (_discussDao != null) {
      return _discussDao;
    } else {
      synchronized(this) {
        if(_discussDao == null) {
          _discussDao = new DiscussDao_Impl(this);
        }
        return _discussDao;
      }
    }
  }

  @Override
  public AppEventsDao getAppEventsDao() {
    if (_appEventsDao != null) {
      return _appEventsDao;
    } else {
      synchronized(this) {
        if(_appEventsDao == null) {
          _appEventsDao = new AppEventsDao_Impl(this);
        }
        return _appEventsDao;
      }
    }
  }

  @Override
  public TemplateBuilderDao getTemplateBuilderDao() {
    if (_templateBuilderDao != null) {
      return _templateBuilderDao;
    } else {
      synchronized(this) {
        if(_templateBuilderDao == null) {
          _templateBuilderDao = new TemplateBuilderDao_Impl(this);
        }
        return _templateBuilderDao;
      }
    }
  }

  @Override
  public TemplateDao getTemplateDao() {
    if (_templateDao != null) {
      return _templateDao;
    } else {
      synchronized(this) {
        if(_templateDao == null) {
          _templateDao = new TemplateDao_Impl(this);
        }
        return _templateDao;
      }
    }
  }

  @Override
  public CallHistoryDao getCallHistoryDao() {
    if (_callHistoryDao != null) {
      return _callHistoryDao;
    } else {
      synchronized(this) {
        if(_callHistoryDao == null) {
          _callHistoryDao = new CallHistoryDao_Impl(this);
        }
        return _callHistoryDao;
      }
    }
  }

  @Override
  public ChartDao getChartDao() {
    if (_chartDao != null) {
      return _chartDao;
    } else {
      synchronized(this) {
        if(_chartDao == null) {
          _chartDao = new ChartDao_Impl(this);
        }
        return _chartDao;
      }
    }
  }

  @Override
  public LanguageAndGroupsDao getLanguageAndGroups() {
    if (_languageAndGroupsDao != null) {
      return _languageAndGroupsDao;
    } else {
      synchronized(this) {
        if(_languageAndGroupsDao == null) {
          _languageAndGroupsDao = new LanguageAndGroupsDao_Impl(this);
        }
        return _languageAndGroupsDao;
      }
    }
  }

  @Override
  public UserProfileDao getUserProfileDao() {
    if (_userProfileDao != null) {
      return _userProfileDao;
    } else {
      synchronized(this) {
        if(_userProfileDao == null) {
          _userProfileDao = new UserProfileDao_Impl(this);
        }
        return _userProfileDao;
      }
    }
  }

  @Override
  public DislikeDao getDislikeDao() {
    if (_dislikeDao != null) {
      return _dislikeDao;
    } else {
      synchronized(this) {
        if(_dislikeDao == null) {
          _dislikeDao = new DislikeDao_Impl(this);
        }
        return _dislikeDao;
      }
    }
  }

  @Override
  public MoodDao getMoodDao() {
    if (_moodDao != null) {
      return _moodDao;
    } else {
      synchronized(this) {
        if(_moodDao == null) {
          _moodDao = new MoodDao_Impl(this);
        }
        return _moodDao;
      }
    }
  }
}
