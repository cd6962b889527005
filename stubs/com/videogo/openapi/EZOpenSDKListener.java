package com.videogo.openapi;

/**
 * Stand-in for the Ezviz SDK listener holder, written for this project: the callback of a local
 * recording (EZPlayer.startLocalRecordWithFile) or a card download (EZDeviceStreamDownload).
 */
public class EZOpenSDKListener {

    public interface EZStreamDownloadCallback {
        void onSuccess(String filepath);

        void onError(EZStreamDownloadError code);
    }

    public enum EZStreamDownloadError {
        ERROR_NOT_LOGGED_IN,
        ERROR_BAD_PARAMETER,
        ERROR_NOT_PLAYING,
        ERROR_WRITE_FILE,
        ERROR_TIMEOUT
    }
}
