/*
 * Form value carrying SearchData criteria, a notify type and path, a source and a nullable
 * savedSearchUuid, with its fields fixed at construction. equals, hashCode and toString cover the
 * same five fields in the same order.
 */
package app.model;

import app.util.strings.ResourceHelper;
import v0.l.b.k;

public final class SaveSearchForm {
    /**
     * The form's equality and hash rest on searchData's own equals and hashCode.
     */
    public final SearchData searchData;
    public final String notifyType;
    public final String source;
    /**
     * Nothing here requires savedSearchUuid to be set; it shares its name with the field in
     * SaveSearch.
     */
    public final String savedSearchUuid;
    public final String notifyPath;

    public SaveSearchForm(SearchData searchData, String notifyType, String source, String savedSearchUuid, String notifyPath) {
        this.searchData = searchData;
        this.notifyType = notifyType;
        this.source = source;
        this.savedSearchUuid = savedSearchUuid;
        this.notifyPath = notifyPath;
    }

    
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SaveSearchForm) {
                SaveSearchForm saveSearchForm = (SaveSearchForm)obj;

                if (k.a(this.searchData, saveSearchForm.searchData) && k.a(this.notifyType, saveSearchForm.notifyType) && k.a(this.source, saveSearchForm.source) && k.a(this.savedSearchUuid, saveSearchForm.savedSearchUuid) && k.a(this.notifyPath, saveSearchForm.notifyPath)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    
    @Override
    public int hashCode() {
        // Null fields add 0. With only notifyPath set, the hash is just notifyPath's hash; with
        // only searchData set, it is that hash times 31 to the fourth, wrapped to int.
        return ((((this.searchData != null ? this.searchData.hashCode() : 0) * 31 + (this.notifyType != null ? this.notifyType.hashCode() : 0)) * 31 + (this.source != null ? this.source.hashCode() : 0)) * 31 + (this.savedSearchUuid != null ? this.savedSearchUuid.hashCode() : 0)) * 31 + (this.notifyPath != null ? this.notifyPath.hashCode() : 0);
    }

    
    @Override
    public String toString() {
        StringBuilder sb = ResourceHelper.startBuilder("SaveSearchForm(searchData=");
        sb.append(this.searchData);
        sb.append(", notifyType=");
        sb.append(this.notifyType);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", savedSearchUuid=");
        sb.append(this.savedSearchUuid);
        sb.append(", notifyPath=");
        return ResourceHelper.finishWithString(sb, this.notifyPath, ")");
    }
}
