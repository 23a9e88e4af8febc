package app.search.model;

import app.domain.model2.NotifyPath;
import app.domain.model2.SumUpMode;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.util.strings.ResourceHelper;

/**
 * Plain value object for one saved-search entry, holding identifiers, search data, timestamps,
 * title parts, notification settings, counts and search URLs. Unlike the form model it is not
 * Parcelable. equals, hashCode and toString walk all seventeen fields in constructor-parameter
 * order, and count is the only field that can be reassigned.
 */
public final class SaveSearchItemModel {
    public final String addressUserUuid;
    /**
     * Mutable yet part of equals and hashCode, so changing it while the instance is a HashSet
     * element or HashMap key makes later lookups miss it.
     */
    public Integer count;
    public final Date createTimestamp;
    public final Date deleteTimestamp;
    public final Date lastCountTimestamp;
    public final Date modifyTimestamp;
    public final NotifyPath notifyPath;
    public final SumUpMode notifyType;
    public final String savedSearchUuid;
    public final SearchDataModel searchData;
    public final Date searchTime;
    public final String searchUrl;
    public final Boolean shouldNotify;
    public final Boolean status;
    public final SaveSearchTitleModel title;
    public final String todaySearchUrl;
    /**
     * Kept separate from count; both are nullable, and a null contributes 0 to the hash.
     */
    public final Integer totalCount;

    /**
     * Parameter order differs from field declaration order. Several neighbouring parameters share
     * a type, such as searchTime and createTimestamp as Dates or shouldNotify and status as
     * Booleans, so swapped arguments still compile; callers must match positions exactly.
     */
    public SaveSearchItemModel(String savedSearchUuid, String addressUserUuid, SearchDataModel searchData, Date searchTime, Date createTimestamp, Date deleteTimestamp, Date modifyTimestamp, SaveSearchTitleModel title, Boolean shouldNotify, Boolean status, Date lastCountTimestamp, SumUpMode notifyType, Integer count, String searchUrl, Integer totalCount, NotifyPath notifyPath, String todaySearchUrl) {
        this.savedSearchUuid = savedSearchUuid;
        this.addressUserUuid = addressUserUuid;
        this.searchData = searchData;
        this.searchTime = searchTime;
        this.createTimestamp = createTimestamp;
        this.deleteTimestamp = deleteTimestamp;
        this.modifyTimestamp = modifyTimestamp;
        this.title = title;
        this.shouldNotify = shouldNotify;
        this.status = status;
        this.lastCountTimestamp = lastCountTimestamp;
        this.notifyType = notifyType;
        this.count = count;
        this.searchUrl = searchUrl;
        this.totalCount = totalCount;
        this.notifyPath = notifyPath;
        this.todaySearchUrl = todaySearchUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SaveSearchItemModel) {
                SaveSearchItemModel saveSearchItemModel = (SaveSearchItemModel) obj;
                // Each field is compared with Intrinsics.areEqual, which treats two nulls as
                // equal. Date fields match when they hold the same millisecond value.
                if (!Intrinsics.areEqual(this.savedSearchUuid, saveSearchItemModel.savedSearchUuid) || !Intrinsics.areEqual(this.addressUserUuid, saveSearchItemModel.addressUserUuid) || !Intrinsics.areEqual(this.searchData, saveSearchItemModel.searchData) || !Intrinsics.areEqual(this.searchTime, saveSearchItemModel.searchTime) || !Intrinsics.areEqual(this.createTimestamp, saveSearchItemModel.createTimestamp) || !Intrinsics.areEqual(this.deleteTimestamp, saveSearchItemModel.deleteTimestamp) || !Intrinsics.areEqual(this.modifyTimestamp, saveSearchItemModel.modifyTimestamp) || !Intrinsics.areEqual(this.title, saveSearchItemModel.title) || !Intrinsics.areEqual(this.shouldNotify, saveSearchItemModel.shouldNotify) || !Intrinsics.areEqual(this.status, saveSearchItemModel.status) || !Intrinsics.areEqual(this.lastCountTimestamp, saveSearchItemModel.lastCountTimestamp) || !Intrinsics.areEqual(this.notifyType, saveSearchItemModel.notifyType) || !Intrinsics.areEqual(this.count, saveSearchItemModel.count) || !Intrinsics.areEqual(this.searchUrl, saveSearchItemModel.searchUrl) || !Intrinsics.areEqual(this.totalCount, saveSearchItemModel.totalCount) || !Intrinsics.areEqual(this.notifyPath, saveSearchItemModel.notifyPath) || !Intrinsics.areEqual(this.todaySearchUrl, saveSearchItemModel.todaySearchUrl)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String savedSearchUuid = this.savedSearchUuid;
        int lastHash = 0;
        // Each step computes (result + fieldHash) × 31, and the last field is added without the
        // multiply. For example, with every field null except todaySearchUrl whose hash is 5, the
        // result is 5. Overflow wraps silently.
        int result = (savedSearchUuid != null ? savedSearchUuid.hashCode() : 0) * 31;
        String addressUserUuid = this.addressUserUuid;
        result = (result + (addressUserUuid != null ? addressUserUuid.hashCode() : 0)) * 31;
        SearchDataModel searchData = this.searchData;
        result = (result + (searchData != null ? searchData.hashCode() : 0)) * 31;
        Date searchTime = this.searchTime;
        result = (result + (searchTime != null ? searchTime.hashCode() : 0)) * 31;
        Date createTimestamp = this.createTimestamp;
        result = (result + (createTimestamp != null ? createTimestamp.hashCode() : 0)) * 31;
        Date deleteTimestamp = this.deleteTimestamp;
        result = (result + (deleteTimestamp != null ? deleteTimestamp.hashCode() : 0)) * 31;
        Date modifyTimestamp = this.modifyTimestamp;
        result = (result + (modifyTimestamp != null ? modifyTimestamp.hashCode() : 0)) * 31;
        SaveSearchTitleModel title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        Boolean shouldNotify = this.shouldNotify;
        result = (result + (shouldNotify != null ? shouldNotify.hashCode() : 0)) * 31;
        Boolean status = this.status;
        result = (result + (status != null ? status.hashCode() : 0)) * 31;
        Date lastCountTimestamp = this.lastCountTimestamp;
        result = (result + (lastCountTimestamp != null ? lastCountTimestamp.hashCode() : 0)) * 31;
        SumUpMode notifyType = this.notifyType;
        result = (result + (notifyType != null ? notifyType.hashCode() : 0)) * 31;
        Integer count = this.count;
        result = (result + (count != null ? count.hashCode() : 0)) * 31;
        String searchUrl = this.searchUrl;
        result = (result + (searchUrl != null ? searchUrl.hashCode() : 0)) * 31;
        Integer totalCount = this.totalCount;
        result = (result + (totalCount != null ? totalCount.hashCode() : 0)) * 31;
        NotifyPath notifyPath = this.notifyPath;
        result = (result + (notifyPath != null ? notifyPath.hashCode() : 0)) * 31;
        String todaySearchUrl = this.todaySearchUrl;
        if (todaySearchUrl != null) {
            lastHash = todaySearchUrl.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        // Lists every field, including the URLs; Date values use Date.toString formatting.
        StringBuilder builder = ResourceHelper.newBuilder("SaveSearchItemModel(savedSearchUuid=");
        builder.append(this.savedSearchUuid);
        builder.append(", addressUserUuid=");
        builder.append(this.addressUserUuid);
        builder.append(", searchData=");
        builder.append(this.searchData);
        builder.append(", searchTime=");
        builder.append(this.searchTime);
        builder.append(", createTimestamp=");
        builder.append(this.createTimestamp);
        builder.append(", deleteTimestamp=");
        builder.append(this.deleteTimestamp);
        builder.append(", modifyTimestamp=");
        builder.append(this.modifyTimestamp);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", shouldNotify=");
        builder.append(this.shouldNotify);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", lastCountTimestamp=");
        builder.append(this.lastCountTimestamp);
        builder.append(", notifyType=");
        builder.append(this.notifyType);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", searchUrl=");
        builder.append(this.searchUrl);
        builder.append(", totalCount=");
        builder.append(this.totalCount);
        builder.append(", notifyPath=");
        builder.append(this.notifyPath);
        builder.append(", todaySearchUrl=");
        // The last field and the closing parenthesis are handed to ResourceHelper to finish the
        // string.
        return ResourceHelper.finishWithText(builder, this.todaySearchUrl, ")");
    }
}
