/*
 * Gson model of a reply whose "data" array maps to a list of Machine entries.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Machine;

public class GetMachineListResponse extends GeneralResponse {
    /**
     * Null, not empty, when "data" is absent.
     */
    @SerializedName("data")
    private ArrayList<Machine> mMachines;

    public ArrayList<Machine> getMachineList(){
        return mMachines;
    }
}
