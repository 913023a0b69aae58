/*
 * Gson model whose "data" must be a JSON array of Machine objects; getMachine returns that whole
 * list, with meta from the base class.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Machine;

public class GetMachineResponse extends GeneralResponse {

    @SerializedName("data")
    private ArrayList<Machine> mMachine;

    public ArrayList<Machine> getMachine() {
        return mMachine;
    }
}
