/*
 * Builds the action entries for a device playback bar in two variants. One has six entries: play,
 * audio, two blank placeholders, definition and full. The other has five: play, audio, definition,
 * PTZ and Intercom. Each call returns a new list of new models whose names are read through
 * MyApplication.applicationContext, so that context must be set before either method runs.
 */
package com.evvetix.common.camera;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.model.CameraFpActionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备播放底部action
 */
public class PlayActionUtils {


    public static List<CameraFpActionModel> initCameraPlayAction2() {
        List<CameraFpActionModel> list = new ArrayList<>();
        CameraFpActionModel model = new CameraFpActionModel();
        model.setSelectImg(R.mipmap.camera_55);
        model.setUnSelectImg(R.mipmap.camera_54);
        model.setName(MyApplication.applicationContext.getString(R.string.camera_play_btn));
        model.setType("play");
        list.add(model);

        // model is reassigned to a fresh object before each add, so no two list entries share one
        // instance.
        model = new CameraFpActionModel();
        model.setSelectImg(R.mipmap.camera_31);
        model.setUnSelectImg(R.mipmap.camera_53);
        model.setName(MyApplication.applicationContext.getString(R.string.camera_sound));
        model.setType("audio");
        list.add(model);

        // Two placeholders with empty name and type and no images fill indexes 2 and 3, which puts
        // definition at index 4 and full at index 5.
        model = new CameraFpActionModel();
        model.setName("");
        model.setType("");
        list.add(model);

        model = new CameraFpActionModel();
        model.setName("");
        model.setType("");
        list.add(model);

        model = new CameraFpActionModel();
        model.setName(MyApplication.applicationContext.getString(R.string.camera_definition));
        // Definition starts with value 1 and has no images set, in both lists.
        model.setValue(1);
        model.setType("definition");
        list.add(model);

        model = new CameraFpActionModel();
        model.setSelectImg(R.mipmap.camera_9);
        // Both states use the same image, so the full action looks the same whether selected or
        // not.
        model.setUnSelectImg(R.mipmap.camera_9);
        model.setName(MyApplication.applicationContext.getString(R.string.camera_full_screen));
        model.setType("full");
        list.add(model);
        return list;
    }


    public static List<CameraFpActionModel> initCameraFullAction2() {
        List<CameraFpActionModel> list = new ArrayList<>();
        CameraFpActionModel model = new CameraFpActionModel();
        model.setSelectImg(R.mipmap.camera_55);
        model.setUnSelectImg(R.mipmap.camera_54);
        model.setName(MyApplication.applicationContext.getString(R.string.camera_play_btn));
        model.setType("play");
        list.add(model);

        model = new CameraFpActionModel();
        model.setSelectImg(R.mipmap.camera_31);
        model.setUnSelectImg(R.mipmap.camera_53);
        model.setName(MyApplication.applicationContext.getString(R.string.camera_sound));
        model.setType("audio");
        list.add(model);

        model = new CameraFpActionModel();
        model.setName(MyApplication.applicationContext.getString(R.string.camera_definition));
        model.setValue(1);
        model.setType("definition");
        list.add(model);

        model = new CameraFpActionModel();
        // This list has no placeholders or full action; PTZ and Intercom take indexes 3 and 4.
        model.setSelectImg(R.mipmap.fp_20);
        model.setUnSelectImg(R.mipmap.fp_25);
        model.setName(MyApplication.applicationContext.getString(R.string.common_ptz_2));
        model.setType("PTZ");
        list.add(model);

        model = new CameraFpActionModel();
        model.setSelectImg(R.mipmap.fp_18);
        model.setUnSelectImg(R.mipmap.fp_22);
        model.setName(MyApplication.applicationContext.getString(R.string.common_text_209));
        model.setType("Intercom");
        list.add(model);
        return list;
    }

}
