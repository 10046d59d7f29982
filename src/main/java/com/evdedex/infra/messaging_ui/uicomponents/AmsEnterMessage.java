package com.evdedex.infra.messaging_ui.uicomponents;

import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

import java.io.File;

import app.callbacks.Logger2;
import app.conversation.CallbackRouter;
import app.conversation3.MatchAdapter;
import app.core.MainComponent;
import app.dimens.IntegerResIds;
import app.lifecycle.ActivityState;
import app.linkpreview.AudioPlaybackManager;
import common.Announcer;
import app.ui.touch.TooltipWindow;
import uilisteners.EnterMessageAnimationListener;
import uilisteners.EnterMessageClickListener;
import uilisteners.EnterMessageHandlerCallback;
import uilisteners.EnterMessageLongClickListener;
import uilisteners.EnterMessageRunnable;
import uilisteners.EnterMessageTouchListener;
import uilisteners.VoiceRecorderCallback;
import uilisteners.VoiceStopCallback;

/**
 * The conversation's enter-message bar with voice messages: a mic button (U, V) that records
 * while the listener allows it (long press), and a voice panel that plays (progress M, time O),
 * sends or throws away the recording. c0 is the voice state: 0 none, 1 recording, 2 recording
 * stopped by the recorder, 3 stopping, 4 recorded, 5 playing. b0 is the recording's path. The
 * typing state (J) goes to the server as the consumer's chat state. The short names are the ones
 * its listeners use.
 */
public class AmsEnterMessage extends BaseEnterMessage {
    public static int f0 = 0;

    public int c0;
    public String b0;
    public ActivityState J = ActivityState.ACTIVE;
    public final Handler e0 = new Handler(Looper.getMainLooper(), new EnterMessageHandlerCallback(this));
    public final TooltipWindow W = new TooltipWindow(getContext());
    /** The mic button, also the tooltips' anchor. */
    public ImageButton U;
    public ImageButton V;
    public ProgressBar M;
    public TextView O;
    public LinearLayout voicePanel;
    public ImageButton playButton;
    public ValueAnimator progressAnimator;
    public Announcer announcer;
    public AttachmentMenu overflowMenu;

    public AmsEnterMessage(Context context) {
        this(context, null);
    }

    public AmsEnterMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = (LinearLayout) k.getParent();
        U = new ImageButton(context);
        U.setImageResource(android.R.drawable.ic_btn_speak_now);
        V = U;
        row.addView(U);
        U.setOnClickListener(new EnterMessageClickListener(this, 4));
        U.setOnLongClickListener(new EnterMessageLongClickListener(this, 0));
        U.setOnTouchListener(new EnterMessageTouchListener(this, 0));
        voicePanel = new LinearLayout(context);
        voicePanel.setVisibility(GONE);
        ImageButton trash = new ImageButton(context);
        trash.setImageResource(android.R.drawable.ic_menu_delete);
        trash.setOnClickListener(new EnterMessageClickListener(this, 1));
        voicePanel.addView(trash);
        playButton = new ImageButton(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(new EnterMessageClickListener(this, 3));
        voicePanel.addView(playButton);
        M = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        voicePanel.addView(M, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        O = new TextView(context);
        voicePanel.addView(O);
        ImageButton stop = new ImageButton(context);
        stop.setImageResource(android.R.drawable.ic_media_pause);
        stop.setOnClickListener(new EnterMessageClickListener(this, 0));
        voicePanel.addView(stop);
        ImageButton send = new ImageButton(context);
        send.setImageResource(android.R.drawable.ic_menu_send);
        send.setOnClickListener(new EnterMessageClickListener(this, 2));
        voicePanel.addView(send);
        addView(voicePanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        m();
    }

    private static AudioPlaybackManager audio() {
        return MainComponent.getInstance().audioPlaybackManager;
    }

    private String brandId() {
        return m instanceof MatchAdapter ? ((MatchAdapter) m).fragment.brandId : null;
    }

    /** Recording now. */
    public boolean v() {
        return c0 == 1;
    }

    /** Stops what the voice panel is doing: the recording, or the playback. */
    public void w() {
        if (c0 == 1) {
            c0 = 3;
            audio().stopRecording(new VoiceStopCallback(this, null, false));
        } else if (c0 == 5) {
            audio().stopIfPlaying();
            A();
            c0 = 4;
            C(true);
        }
    }

    /** Throws the recording away and closes the voice panel (the trash button). */
    public void y(boolean announce, Runnable then) {
        if (c0 == 1) {
            audio().stopRecording(null);
        } else if (c0 == 5) {
            audio().stopIfPlaying();
        }
        if (b0 != null) {
            new File(b0).delete();
        }
        b0 = null;
        c0 = 0;
        A();
        C(false);
        if (announce) {
            r(getResources().getString(app.dimens.StringResources.lp_accessibility_voice_stop_recording_activated));
        }
        if (then != null) {
            then.run();
        }
    }

    /** Sends the recording (the panel's send button), stopping it first while it records. */
    public void x(boolean announce, Runnable then) {
        if (c0 == 1) {
            c0 = 3;
            audio().stopRecording(new VoiceStopCallback(this, new EnterMessageRunnable(this, 0), true));
            return;
        }
        t();
        if (then != null) {
            then.run();
        }
    }

    /** Hands a finished recording to the listener as a voice message and closes the panel. */
    public void t() {
        if (b0 != null && (c0 == 2 || c0 == 4) && n instanceof MatchAdapter) {
            ((MatchAdapter) n).onSendVoice(b0);
            b0 = null;
        }
        c0 = 0;
        A();
        C(false);
    }

    /** Hides the mic tooltip. */
    public void E() {
        e0.removeMessages(117);
        if (W.window.isShowing()) {
            W.window.dismiss();
        }
    }

    /** Ends the progress animation of a recording or playback. */
    public void A() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        M.setProgress(0);
        V.setColorFilter(null);
    }

    /** Shows the voice panel (true) or the text row (false) for the current voice state. */
    public void C(boolean showPanel) {
        voicePanel.setVisibility(showPanel ? VISIBLE : GONE);
        b.setVisibility(showPanel ? GONE : VISIBLE);
        playButton.setImageResource(c0 == 5 ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        playButton.setEnabled(c0 == 2 || c0 == 4 || c0 == 5);
    }

    /** The progress bar spans a playback of duration ms. */
    public void q(int duration) {
        M.setMax(Math.max(duration, 1));
    }

    /** Announces text to accessibility services. */
    public void r(String text) {
        if (announcer != null) {
            announcer.announce(text);
        } else {
            announceForAccessibility(text);
        }
    }

    /** Sends the consumer's chat state (typing or not) to the brand. */
    public void s(ActivityState state) {
        String brand = brandId();
        if (brand != null) {
            MainComponent.getInstance().sendChatState(brand, brand, state);
        }
    }

    /** Shows (true) or hides the bar, as the feedback screen leaves or covers it. */
    public void u(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
        if (visible) {
            b.requestFocus();
        }
    }

    /** Input is possible only while connected. */
    public void M(boolean connected) {
        r = connected;
        m();
    }

    @Override
    public void m() {
        super.m();
        if (U != null) {
            boolean hasText = F == 1;
            U.setVisibility(hasText ? GONE : VISIBLE);
            k.setVisibility(hasText ? VISIBLE : GONE);
            U.setEnabled(r);
        }
    }

    /** Typing: the COMPOSING state goes out once, ACTIVE again after a pause in typing. */
    @Override
    public void d(String s) {
        e0.removeCallbacksAndMessages(null);
        if (s.length() > 0) {
            if (J != ActivityState.COMPOSING) {
                J = ActivityState.COMPOSING;
                s(ActivityState.COMPOSING);
            }
            e0.postDelayed(new EnterMessageRunnable(this, 5), 3000L);
        } else if (J == ActivityState.COMPOSING) {
            J = ActivityState.ACTIVE;
            s(ActivityState.ACTIVE);
        }
    }

    public void setAnnouncer(Announcer announcer) {
        this.announcer = announcer;
    }

    public void setOverflowMenu(AttachmentMenu menu) {
        this.overflowMenu = menu;
        if (menu == null) {
            j.setOnClickListener(null);
            return;
        }
        androidx.appcompat.widget.SharedClickListener attachClick = new androidx.appcompat.widget.SharedClickListener(this, menu, 1);
        j.setOnClickListener(attachClick);
        menu.closeListener = new app.enter.AttachIconUpdater(attachClick);
    }

    /** Starts recording a voice message (the mic's long press, once the permission is there). */
    public static void p(AmsEnterMessage view) {
        AudioPlaybackManager audio = audio();
        if (view.c0 == 1 || audio.recorder != null) {
            return;
        }
        audio.stopIfPlaying();
        String folder = audio.getVoiceFolder();
        if (folder == null) {
            return;
        }
        File file = new File(folder, AudioPlaybackManager.generateRecordingFileName());
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getPath());
            int maxMs = view.getResources().getInteger(IntegerResIds.lp_record_max_time_seconds) * 1000;
            recorder.setMaxDuration(maxMs);
            recorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    view.w();
                }
            });
            recorder.prepare();
            audio.pauseExternalAudio();
            recorder.start();
        } catch (Exception e) {
            Logger2.instance.error("AmsEnterMessage", 39, "failed to start voice recording", e);
            recorder.release();
            return;
        }
        audio.recorder = recorder;
        audio.recordingFile = file;
        audio.recordingListener = new CallbackRouter(view);
        view.b0 = null;
        view.c0 = 1;
        view.C(true);
        view.q(maxMs(view));
        view.progressAnimator = ValueAnimator.ofInt(0, maxMs(view));
        view.progressAnimator.setDuration(maxMs(view));
        view.progressAnimator.addUpdateListener(new EnterMessageAnimationListener(view, 1));
        view.progressAnimator.start();
        view.r(view.getResources().getString(app.dimens.StringResources.lp_accessibility_voice_stop_recording_activated));
    }

    private static int maxMs(AmsEnterMessage view) {
        return view.getResources().getInteger(IntegerResIds.lp_record_max_time_seconds) * 1000;
    }

    /** A recording ended (path, or null when it failed): the panel offers it to play or send. */
    public static void n(AmsEnterMessage view, String path) {
        if (path != null) {
            view.b0 = path;
        }
        view.A();
        view.C(view.b0 != null);
        if (view.b0 == null) {
            view.c0 = 0;
        }
    }

    /** Playback of a duration ms recording started: the progress follows it. */
    public static void o(AmsEnterMessage view, int duration) {
        view.A();
        view.progressAnimator = ValueAnimator.ofInt(0, duration);
        view.progressAnimator.setDuration(duration);
        view.progressAnimator.addUpdateListener(new EnterMessageAnimationListener(view, 1));
        view.progressAnimator.start();
    }
}
