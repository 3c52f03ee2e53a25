/*
 * Declares a listener whose methods take numbers, strings, exceptions and v_2, h_2 and e_2 values,
 * plus a nested dispatcher that delivers each event on a handler's thread. Each public posting
 * method on a_2 hands a Runnable to the stored Handler. That Runnable then calls a private a_2
 * method, which forwards the event to the listener through ai.a. Java blocks other top-level
 * classes from calling those private methods, so the static bridges let AdRequestTask and
 * AdNetworkTask reach them. With a null listener the handler is null and no posting method posts
 * anything.
 */
package com.applovin.exoplayer2.b;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.l.ai;

/**
 * The dispatcher makes these calls on its handler's thread. For example, a(int, long, long) is
 * posted by a_2.a(int, long, long) and delivered by the private b(int, long, long).
 */
public interface g_2 {
    void a(int code, long first, long second);

    void a(long value);

    @Deprecated
    void a(com.applovin.exoplayer2.v_2 input);

    void a_(boolean flag);

    void b(com.applovin.exoplayer2.v_2 input, @Nullable com.applovin.exoplayer2.c.h_2 extra);

    void b(Exception error);

    void b(String text);

    void b(String text, long first, long second);

    void c(com.applovin.exoplayer2.c.e_2 value);

    void c(Exception error);

    void d(com.applovin.exoplayer2.c.e_2 value);

    // Forwards events to the listener on the given handler's thread.
    final class a_2 {
        /**
         * Handler that each event is posted to. It is null exactly when the listener is null, and
         * then every posting method does nothing.
         */
        @Nullable
        private final Handler a;
        /**
         * Listener that receives events, and each private delivery method passes it through ai.a
         * before calling it.
         */
        @Nullable
        private final g_2 b;

        public a_2(@Nullable Handler handler, @Nullable g_2 listener) {
            // The handler goes through l.a_2.b only when a listener exists. With a null listener
            // the field stays null whatever handler was passed in.
            a = listener != null ? com.applovin.exoplayer2.l.a_2.b(handler) : null;
            this.b = listener;
        }

        /**
         * These static bridges let the shared Runnable classes reach the private delivery methods.
         * AdRequestTask type 0 uses d and AdNetworkTask type 0 uses j.
         */
        public static void b(a_2 dispatcher, com.applovin.exoplayer2.c.e_2 value) {
            dispatcher.d(value);
        }

        public static void d(a_2 dispatcher, Exception error) {
            dispatcher.d(error);
        }

        public static void g(a_2 dispatcher, String text) {
            dispatcher.b(text);
        }

        public static void h(a_2 dispatcher, com.applovin.exoplayer2.c.e_2 value) {
            dispatcher.c(value);
        }

        public static void j(a_2 dispatcher, Exception error) {
            dispatcher.c(error);
        }

        private void b(String text, long first, long second) {
            ai.a(b).b(text, first, second);
        }

        private void c(com.applovin.exoplayer2.c.e_2 value) {
            // value.a() runs on whichever thread executes this method, and then the listener's
            // d(e_2) receives the value.
            value.a();
            ai.a(b).d(value);
        }

        private void d(com.applovin.exoplayer2.c.e_2 value) {
            ai.a(b).c(value);
        }

        public void a(com.applovin.exoplayer2.c.e_2 value) {
            Handler handler = a;
            if (handler != null) {
                // Posts an AudioEnabledTask carrying this dispatcher and the value. When there is
                // no handler, the event is dropped.
                handler.post(new AudioEnabledTask(0, this, value));
            }
        }

        private void d(Exception error) {
            ai.a(b).b(error);
        }

        private void b(com.applovin.exoplayer2.v_2 input, com.applovin.exoplayer2.c.h_2 extra) {
            // One event makes two listener calls in a fixed order: first the deprecated a(v_2),
            // then b(v_2, h_2), whose extra may be null.
            ai.a(b).a(input);
            ai.a(b).b(input, extra);
        }

        private void c(Exception error) {
            ai.a(b).c(error);
        }

        public void a(String text, long first, long second) {
            Handler handler = a;
            if (handler != null) {
                a_2 dispatcher = this;
                // The lambda captures the arguments, so the handler thread receives the values
                // present at posting time.
                handler.post(() -> dispatcher.b(text, first, second));
            }
        }

        private void b(long value) {
            ai.a(b).a(value);
        }

        public void a(com.applovin.exoplayer2.v_2 input, @Nullable com.applovin.exoplayer2.c.h_2 extra) {
            Handler handler = a;
            if (handler != null) {
                a_2 dispatcher = this;
                handler.post(() -> dispatcher.b(input, extra));
            }
        }

        private void b(int code, long first, long second) {
            ai.a(b).a(code, first, second);
        }

        public void a(long value) {
            Handler handler = a;
            if (handler != null) {
                a_2 dispatcher = this;
                handler.post(() -> dispatcher.b(value));
            }
        }

        private void b(String text) {
            ai.a(b).b(text);
        }

        public void a(int code, long first, long second) {
            Handler handler = a;
            if (handler != null) {
                a_2 dispatcher = this;
                handler.post(() -> dispatcher.b(code, first, second));
            }
        }

        public void b(com.applovin.exoplayer2.c.e_2 value) {
            // value.a() runs on the caller's thread before the handler check. It still runs when
            // no listener is set and nothing gets posted.
            value.a();
            Handler handler = a;
            if (handler != null) {
                handler.post(new AudioDisabledTask(0, this, value));
            }
        }

        public void a(String text) {
            Handler handler = a;
            if (handler != null) {
                // Posts a DecoderReleasedTask with this dispatcher and the text. It is skipped
                // when the handler is null.
                handler.post(new DecoderReleasedTask(0, this, text));
            }
        }

        private void b(boolean flag) {
            ai.a(b).a_(flag);
        }

        public void a(boolean flag) {
            Handler handler = a;
            if (handler != null) {
                a_2 dispatcher = this;
                handler.post(() -> dispatcher.b(flag));
            }
        }

        /**
         * This posts AdNetworkTask type 0, which ends in the listener's c(Exception).
         */
        public void b(Exception error) {
            Handler handler = a;
            if (handler != null) {
                handler.post(new AdNetworkTask(0, this, error));
            }
        }

        /**
         * This posts AdRequestTask type 0, which ends in the listener's b(Exception).
         */
        public void a(Exception error) {
            Handler handler = a;
            if (handler != null) {
                handler.post(new AdRequestTask(0, this, error));
            }
        }
    }
}
