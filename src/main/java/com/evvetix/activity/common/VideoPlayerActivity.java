/*
 * Plays a local video file whose path arrives in the videoUrl extra, using a Media3 ExoPlayer
 * bound to the layout's PlayerView. The player is built and prepared in initViews, started in
 * onStart, paused in onStop and released in onDestroy. The fullscreen button only requests
 * landscape or portrait. Hiding the system bars and the back button happens in
 * onConfigurationChanged once the orientation actually changes.
 */
package com.evvetix.activity.common;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.evvetix.databinding.ActivityVideoPlayerBinding;

public class VideoPlayerActivity extends BaseNewActivity<ActivityVideoPlayerBinding> {
    private ExoPlayer player;
    private String videoUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityVideoPlayerBinding initBinding() {
        return ActivityVideoPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        videoUrl = getIntent().getStringExtra("videoUrl");
        super.initData();
    }

    @Override
    protected void initViews() {
        initializePlayer();
        setupListeners();
        super.initViews();
    }

    private void initializePlayer() {
        // The player must exist before loadLocalVideo runs at the end of this method, because that
        // method skips loading when player is null.
        player = new ExoPlayer.Builder(this).build(); // 使用Media3的ExoPlayer构建器
        binding.playerView.setPlayer(player);

        // 添加播放器监听器（Media3的Player实现的是Player.Listener接口）
        player.addListener(new Player.Listener() { // 注意这里是Player.Listener而非Player.EventListener
            @Override
            public void onPlaybackStateChanged(int state) {
                // Media3使用int常量表示播放状态，如Player.STATE_READY
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // 播放状态变化回调
            }

            @Override
            public void onPlayerError(PlaybackException error) {
            }
        });

        // 加载本地视频文件
        loadLocalVideo();
    }

    private void setupListeners() {
        binding.leftBotton.setOnClickListener(v -> finish());

        // Requesting landscape or portrait here triggers the configuration change handled below;
        // this listener changes no views itself.
        binding.playerView.setFullscreenButtonClickListener(new PlayerView.FullscreenButtonClickListener() {
            @Override
            public void onFullscreenButtonClick(boolean isFullScreen) {
                if (isFullScreen) {
                    // 进入全屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    // 退出全屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
    }

    private void loadLocalVideo() {
        if (player != null) {
            try {
                MediaItem mediaItem = MediaItem.fromUri(Uri.parse("file://" + videoUrl));
                player.setMediaItem(mediaItem);
                player.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs only if the activity handles orientation changes itself; otherwise the system
        // recreates the activity.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 全屏逻辑
            binding.leftBotton.setVisibility(View.GONE);
            hideSystemUI();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 退出全屏
            binding.leftBotton.setVisibility(View.VISIBLE);
            showSystemUI();
        }
    }

    private void hideSystemUI() {
        // Immersive sticky mode lets the bars reappear briefly on a swipe and then hide again; the
        // screen is also kept on while in landscape.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void showSystemUI() {
        // The layout flags are kept so content stays laid out the same, and the keep-screen-on
        // flag set in landscape is cleared.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // play here pairs with pause in onStop, so playback stops while the activity is hidden and
        // resumes when it returns.
        if (player != null) {
            player.play();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field after release keeps the onStart and onStop checks from touching a
        // released player.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
