package org.welvoria.school.mvvm.schema;

import android.app.Activity;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.welvoria.school.model.NameValue;

/**
 * In-memory state of the running app, shared by all screens. Nothing here is persisted; what must
 * survive a restart goes to MSharePk or the database.
 */
public class AppSchema {

    public static final AppSchema instance = new AppSchema();

    public static AppSchema getInstance() {
        return instance;
    }

    private AppSchema() {
    }

    private final String appId = "0";
    private final String appFolder = "/School";
    private final String databaseName = "school_db";
    private final String shopDatabaseName = "shop_db";
    /** Preference key under which the last synced data version is stored. */
    private final String serverDbVersion = "serverDbVersion";
    private final int indexHome = 0;

    private String mobile = "";
    private String dbVersion = "0";
    private Object appUpdate;
    private Object userProfile;
    private int painProfileId;
    private boolean bmiInserted;

    private Activity activityContext;
    private WebView contentWebView;
    private SwipeRefreshLayout homeSwipeRefresher;
    private Object waitingDialog;
    private int statusBarHeight;
    private double displayWidth;
    private double displayHeight;
    private String headerTitle = "";
    private String toolbarBackground;
    private String themeBackground;

    public int CURRENT_POSITION;
    public int PREV_POSITION;

    private boolean loadingHomeData;
    private boolean insertTileFilesToDB;
    private boolean clickDisable;

    /** Per-data-model status of the zip downloads, a TaskStatus name keyed by the model's toString(). */
    public final HashMap<String, String> getZipDataStatus = new HashMap<>();
    private final HashMap<String, String> callRoomNames = new HashMap<>();

    private final HashMap<Integer, String> templateAdapterResult = new HashMap<>();
    private final HashMap<String, String> templateReferenceData = new HashMap<>();
    private String templateSearchKeyWord = "";
    private List<NameValue> dynamicApiAdapters = new ArrayList<>();
    private HashMap<String, Object> dynamicWebServices = new HashMap<>();

    private final HashMap<Integer, Integer> sliderPositionHistory = new HashMap<>();
    private final HashMap<String, Integer> onlineSliderPositionHistory = new HashMap<>();
    private final HashMap<String, Object> middleSlider = new HashMap<>();
    private final HashMap<String, List<?>> sliderTiles = new HashMap<>();

    private final HashMap<Integer, Object> rollAdapter = new HashMap<>();
    private final HashMap<Integer, Object> rollAdapterData = new HashMap<>();
    private final HashMap<Integer, Boolean> rollAdapterAnswered = new HashMap<>();

    private String formBuilderData;
    private final ArrayList<String> formFields = new ArrayList<>();
    private int lastParentId;
    private int pageHistoryLastIndex;

    private int examType;
    private int currentExamPosition;
    private String epubFile;

    public String getAppId() {
        return appId;
    }

    public String getAppFolder() {
        return appFolder;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public String getShopDatabaseName() {
        return shopDatabaseName;
    }

    public String getServerDbVersion() {
        return serverDbVersion;
    }

    public int getIndexHome() {
        return indexHome;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(String dbVersion) {
        this.dbVersion = dbVersion;
    }

    public Object getAppUpdate() {
        return appUpdate;
    }

    public void setAppUpdate(Object appUpdate) {
        this.appUpdate = appUpdate;
    }

    public Object getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(Object userProfile) {
        this.userProfile = userProfile;
    }

    public int getPainProfileId() {
        return painProfileId;
    }

    public void setPainProfileId(int painProfileId) {
        this.painProfileId = painProfileId;
    }

    public boolean getBmiInserted() {
        return bmiInserted;
    }

    public void setBmiInserted(boolean bmiInserted) {
        this.bmiInserted = bmiInserted;
    }

    public Activity getActivityContext() {
        return activityContext;
    }

    public void setActivityContext(Activity activityContext) {
        this.activityContext = activityContext;
    }

    public WebView getContentWebView() {
        return contentWebView;
    }

    public void setContentWebView(WebView contentWebView) {
        this.contentWebView = contentWebView;
    }

    public SwipeRefreshLayout getHomeSwipeRefresher() {
        return homeSwipeRefresher;
    }

    public void setHomeSwipeRefresher(SwipeRefreshLayout homeSwipeRefresher) {
        this.homeSwipeRefresher = homeSwipeRefresher;
    }

    public Object getWaitingDialog() {
        return waitingDialog;
    }

    public void setWaitingDialog(Object waitingDialog) {
        this.waitingDialog = waitingDialog;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public double getDisplayWidth() {
        return displayWidth;
    }

    public void setDisplayWidth(double displayWidth) {
        this.displayWidth = displayWidth;
    }

    public double getDisplayHeight() {
        return displayHeight;
    }

    public void setDisplayHeight(double displayHeight) {
        this.displayHeight = displayHeight;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getToolbarBackground() {
        return toolbarBackground;
    }

    public void setToolbarBackground(String toolbarBackground) {
        this.toolbarBackground = toolbarBackground;
    }

    public String getThemeBackground() {
        return themeBackground;
    }

    public void setThemeBackground(String themeBackground) {
        this.themeBackground = themeBackground;
    }

    public boolean getLoadingHomeData() {
        return loadingHomeData;
    }

    public void setLoadingHomeData(boolean loadingHomeData) {
        this.loadingHomeData = loadingHomeData;
    }

    public boolean getInsertTileFilesToDB() {
        return insertTileFilesToDB;
    }

    public void setInsertTileFilesToDB(boolean insertTileFilesToDB) {
        this.insertTileFilesToDB = insertTileFilesToDB;
    }

    public boolean getClickDisable() {
        return clickDisable;
    }

    public void setClickDisable(boolean clickDisable) {
        this.clickDisable = clickDisable;
    }

    public HashMap<String, String> getCallRoomNames() {
        return callRoomNames;
    }

    public HashMap<Integer, String> getTemplateAdapterResult() {
        return templateAdapterResult;
    }

    public HashMap<String, String> getTemplateReferenceData() {
        return templateReferenceData;
    }

    public String getTemplateSearchKeyWord() {
        return templateSearchKeyWord;
    }

    public void setTemplateSearchKeyWord(String templateSearchKeyWord) {
        this.templateSearchKeyWord = templateSearchKeyWord;
    }

    /** Adapters of the template lists, each named by its api followed by the tile's serverId. */
    public List<NameValue> getDynamicApiAdapters() {
        return dynamicApiAdapters;
    }

    public void setDynamicApiAdapters(List<NameValue> dynamicApiAdapters) {
        this.dynamicApiAdapters = dynamicApiAdapters;
    }

    public HashMap<String, Object> getDynamicWebServices() {
        return dynamicWebServices;
    }

    public void setDynamicWebServices(HashMap<String, Object> dynamicWebServices) {
        this.dynamicWebServices = dynamicWebServices;
    }

    public HashMap<Integer, Integer> getSliderPositionHistory() {
        return sliderPositionHistory;
    }

    public HashMap<String, Integer> getOnlineSliderPositionHistory() {
        return onlineSliderPositionHistory;
    }

    /** The "MiddleSlider" banner of each page, keyed by page id. */
    public HashMap<String, Object> getMiddleSlider() {
        return middleSlider;
    }

    /** The tiles shown by each page's middle slider, keyed by page id. */
    public HashMap<String, List<?>> getSliderTiles() {
        return sliderTiles;
    }

    public HashMap<Integer, Object> getRollAdapter() {
        return rollAdapter;
    }

    public HashMap<Integer, Object> getRollAdapterData() {
        return rollAdapterData;
    }

    public HashMap<Integer, Boolean> getRollAdapterAnswered() {
        return rollAdapterAnswered;
    }

    public String getFormBuilderData() {
        return formBuilderData;
    }

    public void setFormBuilderData(String formBuilderData) {
        this.formBuilderData = formBuilderData;
    }

    public ArrayList<String> getFormFields() {
        return formFields;
    }

    public int getLastParentId() {
        return lastParentId;
    }

    public void setLastParentId(int lastParentId) {
        this.lastParentId = lastParentId;
    }

    public int getPageHistoryLastIndex() {
        return pageHistoryLastIndex;
    }

    public void setPageHistoryLastIndex(int pageHistoryLastIndex) {
        this.pageHistoryLastIndex = pageHistoryLastIndex;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public int getCurrentExamPosition() {
        return currentExamPosition;
    }

    public void setCurrentExamPosition(int currentExamPosition) {
        this.currentExamPosition = currentExamPosition;
    }

    public String getEpubFile() {
        return epubFile;
    }

    public void setEpubFile(String epubFile) {
        this.epubFile = epubFile;
    }
}
