/*
 * Runs posted runnables and messages in order on one background HandlerThread, reachable from any
 * thread. run() starts a fresh thread and a Handler bound to its looper, and quit() tears them
 * down; while mHandler is null, every post and send is logged and dropped. Each message reaching
 * the thread goes to MsgHandlerThread.handleMessage, which passes it to every registered
 * MessageHandler. Public methods other than getHandler lock on the instance.
 */
package co.belrador.rtc.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import co.belrador.rtc.internal.Logging;

import java.util.Vector;

public class MetaMessageLoop {
    /**
     * Messages with this code carry a Runnable in obj, which is run on the loop thread before the
     * handlers see the message.
     */
    private static final int MSG_RUNNABLE = 135832;
    /**
     * Volatile so that getHandler, which takes no lock, sees the values last written by run or
     * quit.
     */
    private volatile MsgHandlerThread mHandlerThread;
    private volatile Handler mHandler;
    /**
     * The constructor appends "_" and the name: name "cam" gives tag "VtxMessageLoop_cam".
     */
    private String TAG = "VtxMessageLoop";
    private String mName;

    // 消息处理类
    public interface MessageHandler {
        /**
         * The dispatcher ignores the return value, so every registered handler sees every message.
         */
        boolean handleMessage(Message msg);
    }

    // 消息处理类列表
    private Vector<MessageHandler> messageHandlers = new Vector<MessageHandler>();

    private MsgHandlerThread getHandlerThread() {
        return mHandlerThread;
    }

    public MetaMessageLoop(String name) {
        TAG = TAG + "_" + name;
        mName = name;
    }

    public synchronized void addMessageHandler(MessageHandler handler) {
        if (handler != null) {
            messageHandlers.add(handler);
        }
    }

    public synchronized void execute(Runnable r) {
        post(r);
    }

    public Handler getHandler() {
        return mHandler;
    }

    public synchronized void post(Runnable runnable) {
        // On the loop thread itself the runnable runs at once, ahead of anything already queued,
        // with exceptions logged. From other threads it is queued, or silently dropped before
        // run().
        if (Thread.currentThread() == mHandlerThread) {
            try {
                runnable.run();
            } catch (Exception e) {
                Logging.e(TAG, "post run error", e);
            }
        } else if (mHandler != null) {
            mHandler.post(runnable);

        }
    }

    public synchronized void postDelayed(Runnable runnable, long delay) {
        if (mHandler != null) {
            mHandler.postDelayed(runnable, delay);
        } else {
            Logging.v(TAG, "mHandler == null");
        }
    }

    /**
     * Looper quitting discards pending messages undelivered. Clearing the handler list means
     * handlers added before a later run() are lost.
     */
    public synchronized void quit() {
        if (mHandlerThread != null) {
            mHandlerThread.quit();
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(mHandlerThread);
        }
        messageHandlers.clear();
        mHandlerThread = null;
        mHandler = null;
    }

    public synchronized void removeMessageHandler(MessageHandler handler) {
        if (handler != null) {
            messageHandlers.remove(handler);
        } else {
            Logging.v(TAG, "mHandler == null");
        }
    }

    public synchronized void removeMessages(int what) {
        if (mHandler != null) {
            mHandler.removeMessages(what);

        } else {
            Logging.v(TAG, "mHandler == null");
        }
    }

    public synchronized void removeMessages(int what, Object object) {
        if (mHandler != null) {
            mHandler.removeMessages(what, object);

        } else {
            Logging.v(TAG, "mHandler == null");
        }
    }

    public synchronized void removeRunnable(Runnable r) {
        if (mHandler != null) {
            mHandler.removeCallbacks(r);
        } else {
            Logging.v(TAG, "mHandler == null");
        }
    }

    /**
     * Because run() calls quit() first, calling it again restarts on a new thread. Register
     * MessageHandlers after run(), not before.
     */
    public synchronized void run() {
        quit();
        mHandlerThread = new MsgHandlerThread(mName);
        mHandlerThread.start();
        // getLooper blocks until the new thread has prepared its looper; the thread itself serves
        // as the Handler callback.
        mHandler = new Handler(mHandlerThread.getLooper(), mHandlerThread);
    }

    /**
     * 发送无参数消息
     */
    public synchronized void sendEmptyMessage(int i) {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(i);
        } else {
            Logging.v(TAG, "mHandler == null");
        }
    }

    /**
     * Returns the Handler's result, or false when the loop has not been started.
     */
    public synchronized boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        if (mHandler != null) {
            return mHandler.sendEmptyMessageAtTime(what, uptimeMillis);
        } else {
            Logging.v(TAG, "mHandler == null");
        }
        return false;
    }

    public synchronized void sendEmptyMessageDelayed(int what, long delay) {
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(what, delay);

        } else {
            Logging.v(TAG, "mHandler == null");
        }
    }

    public synchronized void sendMessage(int i, int j, int k) {
        if (mHandler != null) {
            // i becomes what, and j and k become arg1 and arg2.
            Message msg = mHandler.obtainMessage(i, j, k);
            mHandler.sendMessage(msg);
        } else {
            Logging.v(TAG, "mHandler == null");
        }
    }

    public synchronized void sendMessage(int what, int i, int j, Object object) {
        if (mHandler != null) {
            mHandler.sendMessage(mHandler.obtainMessage(what, i, j, object));
        } else {
            Logging.v(TAG, "mHandler == null");
        }
    }

    public synchronized void sendMessageDelayed(int what, int i, int j, Object object, long delay) {
        if (mHandler != null) {
            mHandler.sendMessageDelayed(mHandler.obtainMessage(what, i, j, object), delay);

        } else {
            Logging.v(TAG, "mHandler == null");
        }
    }


    private class MsgHandlerThread extends HandlerThread implements Handler.Callback {

        public MsgHandlerThread(String name, int priority) {
            super(name, priority);
        }

        public MsgHandlerThread(String name) {
            super(name);
        }

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_RUNNABLE) {
                Runnable runnable = (Runnable) msg.obj;
                runnable.run();
            }
            // A snapshot, so handlers added or removed meanwhile don't break this dispatch.
            for (MessageHandler messageHandler : messageHandlers.toArray(new MessageHandler[0])) {
                messageHandler.handleMessage(msg);
            }
            // Returning true marks the message handled, so the Handler's own handleMessage is not
            // called.
            return true;
        }
    }
}
