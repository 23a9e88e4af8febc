/*
 * Record of a saved search: identifiers, the SearchData criteria, a SaveSearchTitle, notification
 * settings, timestamps, counts and URLs. All seventeen fields are final, accept null and are
 * stored as passed. equals requires every field to match under k.a, while hashCode and toString
 * walk the same seventeen fields in declaration order.
 */
package app.model;

import java.util.Date;
import app.util.strings.ResourceHelper;
import v0.l.b.k;

public final class SaveSearch {
    /**
     * savedSearchUuid also appears in SaveSearchForm, which carries no timestamps or counts.
     */
    public final String savedSearchUuid;
    public final String addressUserUuid;
    /**
     * searchData and title are nested values, so this record's equality and hash depend on theirs;
     * SaveSearchTitle compares and hashes its three strings.
     */
    public final SearchData searchData;
    /**
     * The Date fields are mutable objects kept by reference. Calling setTime on one after
     * construction changes this record's equality and hash.
     */
    public final Date searchTime;
    public final Date createTimestamp;
    /**
     * deleteTimestamp and modifyTimestamp take part in equality like any other field, so two
     * copies of the same search stop being equal once either timestamp differs.
     */
    public final Date deleteTimestamp;
    public final Date modifyTimestamp;
    public final SaveSearchTitle title;
    public final Boolean shouldNotify;
    /**
     * status is a Boolean, not a number, and is independent of shouldNotify; either may be null.
     */
    public final Boolean status;
    public final Date lastCountTimestamp;
    public final String notifyType;
    /**
     * count and totalCount are separate nullable Integers; nothing here keeps count within
     * totalCount or above zero.
     */
    public final Integer count;
    public final String searchUrl;
    public final Integer totalCount;
    public final String notifyPath;
    public final String todaySearchUrl;

    public SaveSearch(String savedSearchUuid, String addressUserUuid, SearchData searchData, Date searchTime, Date createTimestamp, Date deleteTimestamp, Date modifyTimestamp, SaveSearchTitle title, Boolean shouldNotify, Boolean status, Date lastCountTimestamp, String notifyType, Integer count, String searchUrl, Integer totalCount, String notifyPath, String todaySearchUrl) {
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
            if (obj instanceof SaveSearch) {
                SaveSearch saveSearch = (SaveSearch)obj;

                // The identifiers are checked first, and the chain stops at the first field that
                // differs.
                if (k.a(this.savedSearchUuid, saveSearch.savedSearchUuid) && k.a(this.addressUserUuid, saveSearch.addressUserUuid) && k.a(this.searchData, saveSearch.searchData) && k.a(this.searchTime, saveSearch.searchTime) && k.a(this.createTimestamp, saveSearch.createTimestamp) && k.a(this.deleteTimestamp, saveSearch.deleteTimestamp) && k.a(this.modifyTimestamp, saveSearch.modifyTimestamp) && k.a(this.title, saveSearch.title) && k.a(this.shouldNotify, saveSearch.shouldNotify) && k.a(this.status, saveSearch.status) && k.a(this.lastCountTimestamp, saveSearch.lastCountTimestamp) && k.a(this.notifyType, saveSearch.notifyType) && k.a(this.count, saveSearch.count) && k.a(this.searchUrl, saveSearch.searchUrl) && k.a(this.totalCount, saveSearch.totalCount) && k.a(this.notifyPath, saveSearch.notifyPath) && k.a(this.todaySearchUrl, saveSearch.todaySearchUrl)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    
    @Override
    public int hashCode() {
        // A 31-multiplier fold over all seventeen fields with null as 0, wrapping on overflow.
        // Date.hashCode mixes both halves of the millisecond time, so moving a timestamp by one
        // millisecond changes the result. If only count=3 is set, the hash is 3 multiplied by 31
        // four times: 3*923521 = 2770563.
        return ((((((((((((((((this.savedSearchUuid != null ? this.savedSearchUuid.hashCode() : 0) * 31 + (this.addressUserUuid != null ? this.addressUserUuid.hashCode() : 0)) * 31 + (this.searchData != null ? this.searchData.hashCode() : 0)) * 31 + (this.searchTime != null ? this.searchTime.hashCode() : 0)) * 31 + (this.createTimestamp != null ? this.createTimestamp.hashCode() : 0)) * 31 + (this.deleteTimestamp != null ? this.deleteTimestamp.hashCode() : 0)) * 31 + (this.modifyTimestamp != null ? this.modifyTimestamp.hashCode() : 0)) * 31 + (this.title != null ? this.title.hashCode() : 0)) * 31 + (this.shouldNotify != null ? this.shouldNotify.hashCode() : 0)) * 31 + (this.status != null ? this.status.hashCode() : 0)) * 31 + (this.lastCountTimestamp != null ? this.lastCountTimestamp.hashCode() : 0)) * 31 + (this.notifyType != null ? this.notifyType.hashCode() : 0)) * 31 + (this.count != null ? this.count.hashCode() : 0)) * 31 + (this.searchUrl != null ? this.searchUrl.hashCode() : 0)) * 31 + (this.totalCount != null ? this.totalCount.hashCode() : 0)) * 31 + (this.notifyPath != null ? this.notifyPath.hashCode() : 0)) * 31 + (this.todaySearchUrl != null ? this.todaySearchUrl.hashCode() : 0);
    }

    
    @Override
    public String toString() {
        // Printed under the label SaveSearchItem rather than the class name.
        StringBuilder sb = ResourceHelper.startBuilder("SaveSearchItem(savedSearchUuid=");
        sb.append(this.savedSearchUuid);
        sb.append(", addressUserUuid=");
        sb.append(this.addressUserUuid);
        sb.append(", searchData=");
        sb.append(this.searchData);
        sb.append(", searchTime=");
        sb.append(this.searchTime);
        sb.append(", createTimestamp=");
        sb.append(this.createTimestamp);
        sb.append(", deleteTimestamp=");
        sb.append(this.deleteTimestamp);
        sb.append(", modifyTimestamp=");
        sb.append(this.modifyTimestamp);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", shouldNotify=");
        sb.append(this.shouldNotify);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", lastCountTimestamp=");
        sb.append(this.lastCountTimestamp);
        sb.append(", notifyType=");
        sb.append(this.notifyType);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", searchUrl=");
        sb.append(this.searchUrl);
        sb.append(", totalCount=");
        sb.append(this.totalCount);
        sb.append(", notifyPath=");
        sb.append(this.notifyPath);
        sb.append(", todaySearchUrl=");
        return ResourceHelper.finishWithString(sb, this.todaySearchUrl, ")");
    }
}
