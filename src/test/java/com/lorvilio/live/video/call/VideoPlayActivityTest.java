/*
 * Starts VideoPlayActivity with a video URL in the Videocall_item extra and plays its events by
 * hand through Robolectric shadows. The VideoView's prepared, completion and error listeners are
 * called directly, and showSurface fires the SurfaceView callbacks that make the activity open a
 * camera. Each test begins with a back camera and a front camera registered; tests remove them or
 * turn the display to check the fallback and the preview angle.
 */
package com.lorvilio.live.video.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    private static final String VIDEO = "http://127.0.0.1:1/talk/vid1/anna.mp4";

    @Before
    public void cameras() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        // Camera 0 faces back and camera 1 faces front, so the expected camera id 1 is the front
        // one.
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);
    }

    private static VideoPlayActivity call() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("Videocall_item", VIDEO);
        return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
    }

    private static void showSurface(VideoPlayActivity activity) {
        SurfaceHolder holder = activity.surfaceHolder;
        for (SurfaceHolder.Callback callback : shadowOf(activity.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            // Each callback gets surfaceCreated before surfaceChanged, at 120 by 160, the order in
            // which a real surface reports them.
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 120, 160);
        }
    }

    @Test
    public void theCallPlaysTheVideoBehindTheWaitAndPreviewsTheFrontCamera() {
        VideoPlayActivity activity = call();
        ShadowVideoView video = shadowOf(activity.videoView);
        assertEquals(VIDEO, video.getVideoPath());
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Wait...", shadowOf(wait).getMessage());
        // Calling onPrepared by hand closes the wait dialog and starts playback.
        video.getOnPreparedListener().onPrepared(null);
        assertFalse(wait.isShowing());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        showSurface(activity);
        assertEquals(1, activity.cameraId);
        assertTrue(shadowOf(activity.camera).isPreviewing());
        // With the display at rotation 0, the expected 90 is 360 minus ((270 + 0) mod 360).
        assertEquals(90, shadowOf(activity.camera).getDisplayOrientation());
    }

    @Test
    public void withoutAFrontCameraTheCallPlaysWithoutPreview() {
        // With no cameras registered there is no front one, so no camera is opened and the call
        // plays without preview.
        ShadowCamera.clearCameraInfo();
        VideoPlayActivity activity = call();
        showSurface(activity);
        assertNull(activity.camera);
        // Destroying the surface with no camera open still leaves the end button working.
        for (SurfaceHolder.Callback callback : shadowOf(activity.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceDestroyed(activity.surfaceHolder);
        }
        activity.endButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFrontPreviewTurnsAgainstTheDisplay() {
        // Turned 90 degrees, (270 + 90) mod 360 is 0, and 360 minus 0, taken mod 360, gives the
        // expected 0.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        VideoPlayActivity activity = call();
        showSurface(activity);
        assertEquals(0, shadowOf(activity.camera).getDisplayOrientation());
    }

    @Test
    public void theEndButtonTheEndOfTheVideoAnErrorAndBackGoToTheMainScreen() {
        for (Consumer<VideoPlayActivity> end : Arrays.<Consumer<VideoPlayActivity>>asList(
                activity -> activity.endButton.performClick(),
                activity -> shadowOf(activity.videoView).getOnCompletionListener().onCompletion(null),
                activity -> shadowOf(activity.videoView).getOnErrorListener().onError(null, 1, 0),
                VideoPlayActivity::onBackPressed)) {
            // Each ending runs on a fresh activity, so one ending's finish does not affect the
            // next.
            VideoPlayActivity activity = call();
            end.accept(activity);
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }
}
