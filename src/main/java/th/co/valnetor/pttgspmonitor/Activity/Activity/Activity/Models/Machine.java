/*
 * Gson model of a machine: its id, name, model, detail, install time, life time, last status and
 * last check. It also has five separate image fields, which getImageList gathers into one list.
 * The other getters return stored values unchanged, and keys missing from the JSON leave ints at 0
 * and strings null.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Machine {
    @SerializedName("machine_id")
    private int MachineId;

    @SerializedName("machine_name")
    private String MachineName;

    @SerializedName("machine_model")
    private String MachineModel;

    @SerializedName("machine_detail")
    private String MachineDetail;

    @SerializedName("machine_install_time")
    private String MachineInstallTime;

    @SerializedName("machine_life_time")
    private int MachineLifeTime;

    @SerializedName("last_status")
    private int LastStatus;

    @SerializedName("last_checked")
    private String LastCheck;

    @SerializedName("machine_img_1")
    private String MachineImg1;

    @SerializedName("machine_img_2")
    private String MachineImg2;

    @SerializedName("machine_img_3")
    private String MachineImg3;

    @SerializedName("machine_img_4")
    private String MachineImg4;

    @SerializedName("machine_img_5")
    private String MachineImg5;

    public int getLastStatus() {
        return LastStatus;
    }

    public int getMachineId() {
        return MachineId;
    }

    public String getMachineName() {
        return MachineName;
    }

    public String getMachineModel() {
        return MachineModel;
    }

    public String getLastCheck() {
        return LastCheck;
    }

    public String getMachineDetail() {
        return MachineDetail;
    }

    public String getMachineInstallTime() {
        return MachineInstallTime;
    }

    public int getMachineLifeTime() {
        return MachineLifeTime;
    }

    /**
     * Builds a new list on every call, so changing the result does not affect the machine. Images
     * are added in field order from 1 to 5, skipping any that are null or empty. For example,
     * "a.jpg", "", null, "d.jpg", null gives ["a.jpg", "d.jpg"]. When all five are empty, the
     * result is an empty list, not null.
     */
    public ArrayList<String> getImageList() {
        ArrayList<String> mMachineImages = new ArrayList<>();

        if (MachineImg1 != null && !MachineImg1.equals(""))
            mMachineImages.add(MachineImg1);

        if (MachineImg2 != null && !MachineImg2.equals(""))
            mMachineImages.add(MachineImg2);

        if (MachineImg3 != null && !MachineImg3.equals(""))
            mMachineImages.add(MachineImg3);

        if (MachineImg4 != null && !MachineImg4.equals(""))
            mMachineImages.add(MachineImg4);

        if (MachineImg5 != null && !MachineImg5.equals(""))
            mMachineImages.add(MachineImg5);

        return mMachineImages;
    }
}
