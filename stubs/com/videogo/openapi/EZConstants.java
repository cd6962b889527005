package com.videogo.openapi;

/**
 * Stand-in for the Ezviz SDK constants, written for this project: the picture levels (0-6, as the
 * app's definition dialog names them) and the playback rates (speed factors 1/16x-16x, matched by
 * the app against its play_rate_array values).
 */
public class EZConstants {

    public enum EZVideoLevel {
        VIDEO_LEVEL_SMOOTH(0, 640, 360),
        VIDEO_LEVEL_BALANCED(1, 1280, 720),
        VIDEO_LEVEL_HD(2, 1920, 1080),
        VIDEO_LEVEL_SUPER_HD(3, 2304, 1296),
        VIDEO_LEVEL_ULTRA_HD(4, 2560, 1440),
        VIDEO_LEVEL_3K(5, 3072, 1728),
        VIDEO_LEVEL_4K(6, 3840, 2160);

        private final int videoLevel;
        final int width;
        final int height;

        EZVideoLevel(int videoLevel, int width, int height) {
            this.videoLevel = videoLevel;
            this.width = width;
            this.height = height;
        }

        public int getVideoLevel() {
            return videoLevel;
        }

        static EZVideoLevel of(int level) {
            for (EZVideoLevel l : values()) {
                if (l.videoLevel == level) {
                    return l;
                }
            }
            return null;
        }
    }

    public enum EZPlaybackRate {
        EZ_PLAYBACK_RATE_1_16(1.0 / 16),
        EZ_PLAYBACK_RATE_1_8(1.0 / 8),
        EZ_PLAYBACK_RATE_1_4(1.0 / 4),
        EZ_PLAYBACK_RATE_1_2(1.0 / 2),
        EZ_PLAYBACK_RATE_1(1),
        EZ_PLAYBACK_RATE_2(2),
        EZ_PLAYBACK_RATE_4(4),
        EZ_PLAYBACK_RATE_8(8),
        EZ_PLAYBACK_RATE_16(16);

        public final double speed;

        EZPlaybackRate(double speed) {
            this.speed = speed;
        }
    }
}
