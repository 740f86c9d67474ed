/*
 * Plays a video from the URL in the "Videocall_item" extra in fullscreen while the front camera's
 * preview is shown in a surface on top, then returns to MainActivity. onCreate wires the VideoView
 * so that completion, a playback error and the end button all go through onBackPressed, which
 * stops playback and starts MainActivity again. CameraPreviewCallback follows the surface
 * lifecycle: surfaceCreated opens a front camera, surfaceChanged starts the preview and rotates it
 * to match the display, and surfaceDestroyed releases it. camera and previewing are shared by
 * these callbacks and are reset together.
 */
package com.lorvilio.live.video.call;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import c.b.k.h;

public class VideoPlayActivity extends h {

    public VideoView videoView;
    public MediaController mediaController;



    public ImageView endButton;

    public SurfaceView surfaceView;
    public SurfaceHolder surfaceHolder;
    /**
     * Null when no front camera is found or opening it failed; set in surfaceCreated and cleared
     * in surfaceDestroyed.
     */
    public Camera camera;
    /**
     * True only between a successful startPreview and the next stop, so surfaceChanged knows to
     * stop a running preview before restarting it.
     */
    public boolean previewing;
    /**
     * Index of the last front-facing camera found, used to read its orientation in surfaceChanged;
     * stays 0 if none is found.
     */
    public int cameraId = 0;
    public AudioManager audioManager;

    public String videoUrl = "";
    @Override
    public void onBackPressed() {
        f.a();

        // Playback is paused and stopped only while the player is still playing.
        if (videoView.isPlaying()) {
            videoView.pause();
            videoView.stopPlayback();
        }
        // MainActivity finished itself before opening this screen, so it is started anew rather
        // than resumed.
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_video_play);
        Intent i = getIntent();
        videoUrl = i.getStringExtra("Videocall_item");
        System.out.println("LLL_lis-->"+ videoUrl);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Sets stream 6 to volume 0; the 0 flags mean no volume UI is shown.
        audioManager.setStreamVolume(6, 0, 0);
        // With a null controller, setMediaController attaches no playback controls, so the user
        // can't seek or pause.
        mediaController = null;
        surfaceView = findViewById(R.id.surfaceView1);
        videoView = findViewById(R.id.video);
        endButton = findViewById(R.id.end);
        surfaceHolder = surfaceView.getHolder();

        surfaceHolder.addCallback(new CameraPreviewCallback());
        // This surface type mattered for camera previews on older Android versions and is ignored
        // on newer ones.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // Places the camera surface above the VideoView's own surface so the video doesn't cover
        // the preview.
        surfaceView.setZOrderOnTop(true);

        videoView.setVideoPath(videoUrl);
        videoView.setMediaController(mediaController);

        videoView.requestFocus();
        // The non-cancelable dialog stays until onPrepared dismisses it and starts playback.
        final ProgressDialog progressDialog = new ProgressDialog(VideoPlayActivity.this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                progressDialog.dismiss();
                videoView.start();
            }
        });


        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                onBackPressed();
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                onBackPressed();
                // Returning true marks the error as handled, so MediaPlayer doesn't also call the
                // completion listener.
                return true;
            }
        });

        endButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    // shows the front camera preview in the surface view
    public final class CameraPreviewCallback implements SurfaceHolder.Callback {

        /**
         * Runs on every size or format change, restarting the preview each time.
         */
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            int degrees = 0;
            if (previewing) {
                camera.stopPreview();
                previewing = false;
            }
            try {
                // If camera is null because no front camera opened, the exception is caught below
                // and no preview runs.
                camera.setPreviewDisplay(holder);
                camera.startPreview();
                previewing = true;
                // match the preview orientation to the display rotation
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, info);
                int rotation = getWindowManager().getDefaultDisplay().getRotation();
                if (rotation == Surface.ROTATION_90) {
                    degrees = 90;
                } else if (rotation == Surface.ROTATION_180) {
                    degrees = 180;
                } else if (rotation == Surface.ROTATION_270) {
                    degrees = 270;
                }
                // The front-camera formula undoes the mirror image: with orientation 270 at
                // ROTATION_90, (270+90)%360 is 0 and (360-0)%360 is 0. For a back camera at 90
                // with ROTATION_0, (90-0+360)%360 gives 90.
                camera.setDisplayOrientation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                        ? (360 - (info.orientation + degrees) % 360) % 360
                        : (info.orientation - degrees + 360) % 360);
            } catch (Exception e) {
                // preview errors are ignored
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Every front camera is tried, and an earlier one is released before the next is
            // opened, so only the last front camera found stays open.
            Camera frontCamera = null;
            Camera.CameraInfo info = new Camera.CameraInfo();
            int numberOfCameras = Camera.getNumberOfCameras();
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    if (frontCamera != null) {
                        frontCamera.release();
                    }
                    try {
                        frontCamera = Camera.open(i);
                    } catch (RuntimeException e) {
                        // camera permission denied or camera busy: the call goes on without the preview
                        frontCamera = null;
                    }
                    // cameraId is updated even when opening that camera failed.
                    cameraId = i;
                }
            }
            camera = frontCamera;
            if (camera != null) {
                camera.getParameters().getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Releasing lets other apps use the camera; camera and previewing are reset so the
            // next surfaceCreated starts over.
            if (camera != null) {
                camera.stopPreview();
                camera.release();
            }
            camera = null;
            previewing = false;
        }
    }

}
