/*
 * Package-private base for the reply models; subclasses inherit its "meta" object, which stays
 * null when the reply lacks that key.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response;

import com.google.gson.annotations.SerializedName;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Meta;

abstract class GeneralResponse {

    @SerializedName("meta")
    private Meta mMeta;

    public Meta getMeta() {
        return mMeta;
    }
}
