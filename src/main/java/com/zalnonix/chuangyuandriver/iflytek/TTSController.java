/*
 * Speaks text through one shared TextToSpeech engine and reports the end of each utterance to the
 * caller's listener on the main thread. Requests that arrive before the engine's init callback are
 * queued in mPending, and onInit replays them in arrival order. After that, speak tags each
 * utterance with a fresh id and records its listener in mListeners. For plain speech it also
 * records the id in mPlainIds. Engine progress callbacks are posted to the main handler, so finish
 * runs there: it fires the listener and, once no plain utterance is left, speaks the one held
 * navigation prompt. The shared maps, sets and fields are used without locks.
 */
package com.zalnonix.chuangyuandriver.iflytek;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.blankj.utilcode.util.Utils;
import com.zalnonix.chuangyuandriver.app.Constant;
import com.zalnonix.common.Preference.PreferenceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 语音播报单例，用系统 TextToSpeech 朗读。
 * startSpeaking 打断正在播报的内容；startNaviSpeaking（导航提示）不打断 startSpeaking 的播报，
 * 排在其后，只替换之前的导航提示。被打断或 stopSpeaking 停掉的播报不再回调。
 * 回调在主线程；引擎初始化失败、或设置里关了语音播报（startSpeaking 看 VOICE_ENABLE，startNaviSpeaking 看
 * NAVI_VOICE_ENABLE，默认开）时不朗读，直接回调。应在主线程调用。
 */
public class TTSController {

    /**
     * 播报结束回调（读完或出错）
     */
    public interface SpeakListener {
        void onSpeakOver();
    }

    /**
     * Created lazily by getInstance; the synchronized getter ensures two threads cannot each build
     * their own engine.
     */
    private static TTSController sInstance;

    private final TextToSpeech mTts;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * 0 初始化中，1 可用，-1 初始化失败
     */
    private int mState;
    /**
     * Incremented for each utterance handed to the engine, so ids run "tts1", "tts2", and so on;
     * they are unique only within this process.
     */
    private int mSeq;
    /**
     * Maps an utterance id to its listener. speak clears it before each new utterance, so a
     * listener is dropped once its utterance is replaced.
     */
    private final Map<String, SpeakListener> mListeners = new HashMap<>();
    /**
     * 未读完的 startSpeaking 播报
     */
    private final Set<String> mPlainIds = new HashSet<>();
    /**
     * 等 startSpeaking 播报读完后再读的导航提示
     */
    private String mNaviText;
    /**
     * Always set and cleared together with mNaviText.
     */
    private SpeakListener mNaviListener;
    /**
     * 初始化完成前的请求
     */
    private final List<Object[]> mPending = new ArrayList<>();

    public static synchronized TTSController getInstance() {
        if (sInstance == null) {
            sInstance = new TTSController();
        }
        return sInstance;
    }

    private TTSController() {
        // Posting onInit to the main looper keeps the changes to mState and mPending on the same
        // thread as speak.
        mTts = new TextToSpeech(Utils.getApp(), status -> mMainHandler.post(() -> onInit(status)));
        mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                // The engine reports progress from its own thread; posting keeps finish, and the
                // listener it calls, on the main thread.
                mMainHandler.post(() -> finish(utteranceId));
            }

            @Override
            public void onError(String utteranceId) {
                mMainHandler.post(() -> finish(utteranceId));
            }

            @Override
            public void onStop(String utteranceId, boolean interrupted) {
                // A stopped utterance, flushed by a newer speak or by stopSpeaking, loses its
                // listener without the listener being called, and no held navigation prompt is
                // started from here.
                mMainHandler.post(() -> {
                    mListeners.remove(utteranceId);
                    mPlainIds.remove(utteranceId);
                });
            }
        });
    }

    /**
     * 播报，打断当前播报
     */
    public void startSpeaking(String text, SpeakListener listener) {
        speak(text, listener, false);
    }

    /**
     * 导航播报
     */
    public void startNaviSpeaking(String text, SpeakListener listener) {
        speak(text, listener, true);
    }

    /**
     * Drops the queued pre-init requests, every listener and the held navigation prompt, so none
     * of them will ever get onSpeakOver. The engine is stopped only in state 1, because while
     * initialising, or after a failed init, it has spoken nothing.
     */
    public void stopSpeaking() {
        mPending.clear();
        mListeners.clear();
        mPlainIds.clear();
        mNaviText = null;
        mNaviListener = null;
        if (mState == 1) {
            mTts.stop();
        }
    }

    private void speak(String text, SpeakListener listener, boolean navi) {
        if (mState == 0) {
            // Stored as {text, listener, navi} so that onInit can cast the three slots back in
            // this order.
            mPending.add(new Object[]{text, listener, navi});
            return;
        }
        String enableKey = navi ? Constant.DriverPreference.KEY_IFLYTEK_NAVI_VOICE_ENABLE
                : Constant.DriverPreference.KEY_IFLYTEK_VOICE_ENABLE;
        // A failed engine or a disabled setting still completes the request. onSpeakOver is posted
        // rather than called here, so the caller's code after startSpeaking runs first.
        if (mState < 0 || !PreferenceImpl.getDriverPreference().getBoolean(enableKey, true)) {
            if (listener != null) {
                mMainHandler.post(listener::onSpeakOver);
            }
            return;
        }
        // A navigation prompt that arrives during plain speech is held, and a newer one overwrites
        // it without calling the older listener. Example: plain "A" is playing, then navi "B" and
        // navi "C" arrive; only C is spoken, after A ends.
        if (navi && !mPlainIds.isEmpty()) {
            mNaviText = text;
            mNaviListener = listener;
            return;
        }
        // Each utterance that reaches the engine replaces all pending work: earlier listeners and
        // any held navigation prompt are forgotten without being called.
        mListeners.clear();
        mPlainIds.clear();
        mNaviText = null;
        mNaviListener = null;
        String id = "tts" + (++mSeq);
        if (listener != null) {
            mListeners.put(id, listener);
        }
        // Only plain utterances hold back navigation prompts; a navigation utterance is itself
        // flushed by the next speak of either kind.
        if (!navi) {
            mPlainIds.add(id);
        }
        // If the engine refuses the request, finish runs at once, so the listener is called
        // synchronously here instead of being posted.
        if (mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, id) != TextToSpeech.SUCCESS) {
            finish(id);
        }
    }

    /**
     * Replays the queued requests once mState is 1 or -1. With -1, each replayed request just gets
     * its posted onSpeakOver through speak.
     */
    private void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            mTts.setLanguage(Locale.CHINA);
            mState = 1;
        } else {
            mState = -1;
        }
        List<Object[]> pending = new ArrayList<>(mPending);
        mPending.clear();
        for (Object[] request : pending) {
            speak((String) request[0], (SpeakListener) request[1], (Boolean) request[2]);
        }
    }

    /**
     * Runs on done, on error, or when speak is refused. Because the listener is removed from the
     * map, it fires at most once per id. Once no plain utterance remains, the held prompt goes
     * back through speak, which checks its setting again.
     */
    private void finish(String utteranceId) {
        mPlainIds.remove(utteranceId);
        SpeakListener listener = mListeners.remove(utteranceId);
        if (listener != null) {
            listener.onSpeakOver();
        }
        if (mPlainIds.isEmpty() && mNaviText != null) {
            String text = mNaviText;
            SpeakListener naviListener = mNaviListener;
            mNaviText = null;
            mNaviListener = null;
            speak(text, naviListener, true);
        }
    }
}
