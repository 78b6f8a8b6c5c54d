/*
 * Wraps one WebRTC peer connection that receives remote audio and video and exchanges bytes over
 * two data channels: an unordered, never-retransmitting control channel with a bounded resend
 * queue and a short repeat burst, and a pre-negotiated file channel that carries USB data once it
 * opens. Signaling work (offer, remote description, ICE candidates, stats, track volume) is posted
 * to a single-thread executor, and SDP callbacks chain offer, local description, remote
 * description and release of held candidates. rtcLock guards channel flags, the send queue and the
 * audio track, while closeLock lets many operations use native objects under its read lock and
 * lets close() take its write lock before nulling and disposing them. Static helpers rewrite SDP
 * so a named codec's payload types lead an m-line.
 */
package com.briteto.jyengine.rtc;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briteto.common.util.LogUtil;
import com.briteto.common.util.TimerUtil;
import com.briteto.jyengine.JyConfig;
import com.briteto.jyengine.bs.httpEntity.TurnEntity;
import com.briteto.jyengine.storage.UsbManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.webrtc.AudioTrack;
import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.IceCandidateErrorEvent;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SoftwareVideoDecoderFactory;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.VideoTrack;

/**
 * Everything is built synchronously in the constructor; once close() has run, the instance cannot
 * be reused, because closed is never reset and the executor is shut down.
 */
public class RtcClient {
    public static final String TAG = "RTCClient";

    public static final PeerConnection.IceServer FALLBACK_STUN_SERVER =
            PeerConnection.IceServer.builder("stun:stun1.l.google.com:19302").createIceServer();

    /**
     * Event sink for connection, stream, data-channel and QoS callbacks; every use checks it for
     * null, because removeCallback() clears it while native callbacks can still arrive.
     */
    public RtcEvents m_events;

    /**
     * Created in initPeerConnection and disposed in close() after the peer connection, since the
     * connection was created by this factory.
     */
    public PeerConnectionFactory mFactory;

    public Application mApplication;

    public MediaConstraints audioConstraints;

    /**
     * Set in onAddStream under rtcLock and read under rtcLock by mute() and setVolume(); close()
     * clears it.
     */
    public AudioTrack remoteAudioTrack;
    /**
     * The single remote video track; close() uses it to detach the configured renderer before the
     * EGL context is released.
     */
    public VideoTrack mVideoTrack;

    /**
     * Shared EGL context taken from JyConfig; the hardware codec path builds on it, and close()
     * releases it after the factory is disposed.
     */
    public EglBase mEglBase;

    /**
     * Null once close() has run; code that calls into it rechecks this under closeLock's read lock
     * before each use.
     */
    public PeerConnection mPeerConnection;

    /**
     * Guards the open flags' writes, the channel references, pendingLocalDcSends and
     * remoteAudioTrack; wherever both locks are held it is taken after closeLock, keeping one lock
     * order throughout.
     */
    public final Object rtcLock = new Object();
    /**
     * Operations hold the read lock while touching native channel or connection objects; close()
     * takes the write lock, so it waits for them to finish before nulling the fields, and disposal
     * follows only after that.
     */
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    /**
     * Flipped once by close() through compareAndSet; entry points test it first so work requested
     * after close returns early.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    /**
     * True while a getStats request is queued or awaiting delivery, so overlapping calls are
     * dropped; each exit path of the request, including a rejected task, resets it.
     */
    public final AtomicBoolean statsInFlight = new AtomicBoolean(false);

    /**
     * Cap on queued control messages; when full, enqueueLocalDc drops the oldest so the newest 64
     * remain.
     */
    public static final int DATA_CHANNEL_MAX_PENDING_MESSAGES = 64;
    /**
     * 256 * 1024 = 262144 bytes waiting inside the channel; above this, new control data is queued
     * or a resend round is skipped instead of adding to the channel's buffer.
     */
    public static final long DATA_CHANNEL_BUFFERED_LIMIT_BYTES = 256L * 1024L;
    /**
     * Coalesces drain requests so at most one drain task is queued or running at a time.
     */
    public final AtomicBoolean localDcDrainScheduled = new AtomicBoolean(false);
    /**
     * FIFO of private copies of control messages awaiting send; touched only under rtcLock, and
     * its head is removed only after a successful send.
     */
    public final LinkedList<byte[]> pendingLocalDcSends = new LinkedList<>();

    /**
     * The first created offer; later onCreateSuccess calls are ignored while it is set, and
     * onSetSuccess passes it to onLocalDescription.
     */
    public SessionDescription localSdp = null;
    /**
     * One observer serves createOffer, setLocalDescription and setRemoteDescription, so
     * onSetSuccess must work out from the connection which description was just set.
     */
    public final SdpObserverImpl sdpObserver = new SdpObserverImpl();
    public MediaConstraints sdpMediaConstraints;
    /**
     * Control channel created in initDataChannel; close() nulls it before disposing, and its
     * observer compares against it to ignore events from a channel that is no longer current.
     */
    public DataChannel local_dc = null;
    public DataChannel file_dc = null;
    /**
     * Mirrors whether the control channel last reported OPEN; the send paths push data directly
     * only while it is true, and several failure paths clear it.
     */
    public volatile boolean localDcOpen = false;
    public volatile boolean fileDcOpen = false;

    /**
     * Resends the inherited array on each tick, counting rounds in the inherited count; the tick
     * after three rounds stops the timer and resets count to zero. A round skipped because the
     * buffer is over the limit still counts, so fewer than three copies may go out, while a tick
     * skipped for a closed channel does not count.
     */
    public TimerUtil repeatTimer = new TimerUtil() {
        @Override
        public void runnable() {
            // 统计发送次数：最多发送3次
            final int MAX_SEND_COUNT = 3;

            // The read lock is taken inside the try so the finally releases it; close() cannot
            // null local_dc while a resend is under way.
            try {
                closeLock.readLock().lock();
                DataChannel channel;
                byte[] data;
                // Channel and payload are snapshotted under rtcLock so the native calls below run
                // without holding it.
                synchronized (rtcLock) {
                    if (closed.get()) {
                        return;
                    }
                    // With MAX_SEND_COUNT 3, the ticks at count 0, 1 and 2 send, and the fourth
                    // tick ends here.
                    if (count >= MAX_SEND_COUNT) {
                        repeatTimer.stop();
                        count = 0;
                        return;
                    }

                    if (!localDcOpen || local_dc == null || array == null) {
                        return;
                    }

                    channel = local_dc;
                    data = array;
                    count++;
                }

                // 先检查 DataChannel 状态，避免在已关闭时继续发送
                try {
                    // state() throws IllegalStateException once the native channel has been
                    // disposed; the catch below stops the burst in that case.
                    DataChannel.State state = channel.state();
                    if (state != DataChannel.State.OPEN) {
                        LogUtil.w("repeatTimer: DataChannel state is not OPEN: " + state + ", stop timer");
                        synchronized (rtcLock) {
                            localDcOpen = false;
                        }
                        repeatTimer.stop();
                        count = 0;
                        return;
                    }
                } catch (IllegalStateException e) {
                    LogUtil.w("repeatTimer: DataChannel disposed, stop timer");
                    synchronized (rtcLock) {
                        localDcOpen = false;
                    }
                    repeatTimer.stop();
                    count = 0;
                    return;
                }

                long bufferedAmount = channel.bufferedAmount();
                if (bufferedAmount > DATA_CHANNEL_BUFFERED_LIMIT_BYTES) {
                    // 避免堆积导致卡顿；这里直接跳过本轮重复发送
                    return;
                }
                LogUtil.i("repeatTimer OpSendData: " + Arrays.toString(data));
                ByteBuffer buffer = ByteBuffer.wrap(data);
                // Sent as a binary frame, the same framing sendDataChannel(byte[]) uses for the
                // first copy.
                boolean success = channel.send(new DataChannel.Buffer(buffer, true));

                // A false return ends the burst rather than retrying.
                if (!success) {
                    LogUtil.w("repeatTimer: DataChannel send returned false, stop timer");
                    repeatTimer.stop();
                    count = 0;
                }
            } catch (IllegalStateException e) {
                // DataChannel 已被销毁，停止定时器
                LogUtil.w("repeatTimer: DataChannel disposed exception, stop timer");
                synchronized (rtcLock) {
                    localDcOpen = false;
                }
                try {
                    repeatTimer.stop();
                    count = 0;
                } catch (Exception ignored) {
                }
            } catch (Exception e) {
                LogUtil.e("repeatTimer exception: " + e.getMessage());
            } finally {
                try {
                    closeLock.readLock().unlock();
                } catch (Exception ignored) {
                }
            }
        }
    };

    /**
     * Updated from each stats report; the callback compares the pair id it finds against this
     * field and refreshes the candidate ids when the pair's entry is found.
     */
    public String selectedCandidatePairId = null;
    public String localCandidateId = null;
    public String remoteCandidateId = null;

    /**
     * One worker thread, so signaling calls, candidate handling, drains and track changes run one
     * at a time in submission order; after close() shuts it down, execute throws and each caller
     * swallows that.
     */
    public final ExecutorService executor;

    /**
     * Non-null until the remote description is applied: candidates arriving earlier are held here,
     * drainCandidates applies them and sets it to null, and later candidates go straight to the
     * connection. It is read and written only on the executor thread.
     */
    public LinkedList<IceCandidate> queuedRemoteCandidates = new LinkedList<>();

    /**
     * Order matters: initPara supplies the application and EGL context that initPeerConnection
     * needs, and initDataChannel needs the connection that step creates.
     */
    public RtcClient(@NonNull RtcEvents events) {
        executor = Executors.newSingleThreadExecutor();
        m_events = events;

        initPara();
        // init
        initPeerConnection();
        initDataChannel();
        createMediaConstraintsInternal();
    }

    // Ice candidate received from remote peer.
    public void addRemoteIceCandidate(final IceCandidate candidate) {
        try {
        // Posting to the executor orders the queue check against drainCandidates, so a candidate
        // is either held before the drain runs or added directly after it.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Quick exit without the lock; the same test repeats under the read lock because
                // close() may run between the two.
                if (closed.get() || mPeerConnection == null) {
                    return;
                }
                if (queuedRemoteCandidates == null) {
                    closeLock.readLock().lock();
                    try {
                        if (closed.get() || mPeerConnection == null) {
                            return;
                        }
                        mPeerConnection.addIceCandidate(candidate);
                    } finally {
                        closeLock.readLock().unlock();
                    }
                } else {
                    queuedRemoteCandidates.add(candidate);
                }
            }
        });
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * Runs on the executor via scheduleDrainLocalDc and sends queued messages in order until the
     * queue empties, the channel stops being OPEN, the buffer passes the limit or a send fails.
     * Unsent messages stay queued for the next drain, which onBufferedAmountChange or an OPEN
     * transition schedules.
     */
    private void drainLocalDc() {
        closeLock.readLock().lock();
        try {
            if (closed.get()) {
                return;
            }

            final DataChannel channel;
            // A cleared open flag leaves queued data in place for a later drain.
            synchronized (rtcLock) {
                if (!localDcOpen || local_dc == null) {
                    return;
                }
                channel = local_dc;
            }

            for (; ; ) {
                // 检查 DataChannel 状态，如果已关闭或已销毁，清空队列并退出
                DataChannel.State state = null;
                try {
                    state = channel.state();
                } catch (IllegalStateException e) {
                    // DataChannel 已被销毁，清空队列并退出
                    LogUtil.w("DataChannel disposed during drain, clear queue");
                    synchronized (rtcLock) {
                        localDcOpen = false;
                        pendingLocalDcSends.clear();
                    }
                    return;
                }
                
                // CONNECTING keeps the queue for a later OPEN; CLOSING or CLOSED discards it, as
                // such a channel does not open again.
                if (state != DataChannel.State.OPEN) {
                    LogUtil.w("DataChannel state is not OPEN during drain: " + state);
                    synchronized (rtcLock) {
                        localDcOpen = false;
                        // 如果状态变为 CLOSING 或 CLOSED，清空队列
                        if (state == DataChannel.State.CLOSING || state == DataChannel.State.CLOSED) {
                            pendingLocalDcSends.clear();
                        }
                    }
                    return;
                }

                byte[] next;
                // Peek rather than poll: the head is removed only after send succeeds, so a
                // refused message stays first in line.
                synchronized (rtcLock) {
                    if (pendingLocalDcSends.isEmpty()) {
                        return;
                    }
                    next = pendingLocalDcSends.peekFirst();
                }

                // enqueueLocalDc stores only non-null copies, but a null head would be discarded
                // here rather than sent.
                if (next == null) {
                    synchronized (rtcLock) {
                        pendingLocalDcSends.removeFirst();
                    }
                    continue;
                }

                // Example: with 300000 bytes buffered, above 262144, the drain stops and resumes
                // when onBufferedAmountChange schedules another.
                long bufferedAmount = channel.bufferedAmount();
                if (bufferedAmount > DATA_CHANNEL_BUFFERED_LIMIT_BYTES) {
                    return;
                }

                boolean success;
                try {
                    ByteBuffer buffer = ByteBuffer.wrap(next);
                    success = channel.send(new DataChannel.Buffer(buffer, true));
                } catch (IllegalStateException e) {
                    // DataChannel 已被销毁，清空队列并退出
                    LogUtil.w("DataChannel disposed during send, clear queue");
                    synchronized (rtcLock) {
                        localDcOpen = false;
                        pendingLocalDcSends.clear();
                    }
                    return;
                } catch (Throwable e) {
                    LogUtil.e("DataChannel send exception in drain: " + e.getMessage());
                    return;
                }

                // A false return keeps the message at the head; nothing retries it until another
                // drain is scheduled.
                if (!success) {
                    LogUtil.w("DataChannel send returned false in drain");
                    return;
                }
                synchronized (rtcLock) {
                    pendingLocalDcSends.removeFirst();
                }
            }
        } finally {
            closeLock.readLock().unlock();
        }
    }

    /**
     * Queues a private copy because sendDataChannel rewrites byte 2 of the caller's array right
     * after calling this, and the queued message must keep its original value. Example at
     * capacity: with 64 waiting, the oldest is dropped before the new one is added, so the count
     * stays 64.
     */
    private void enqueueLocalDc(byte[] data) {
        if (data == null) {
            return;
        }
        synchronized (rtcLock) {
            if (closed.get()) {
                return;
            }
            if (pendingLocalDcSends.size() >= DATA_CHANNEL_MAX_PENDING_MESSAGES) {
                pendingLocalDcSends.removeFirst();
            }
            byte[] copy = new byte[data.length];
            System.arraycopy(data, 0, copy, 0, data.length);
            pendingLocalDcSends.addLast(copy);
        }
        // Scheduled after leaving rtcLock; the drain takes rtcLock itself on the executor thread.
        scheduleDrainLocalDc();
    }

    /**
     * Sends one control message, then starts a short repeat burst of a variant of it. Returns
     * false when closed, when the channel reports a non-OPEN state (data queued) or when it is
     * disposed (data dropped); otherwise true, including when the data went to the queue. While
     * localDcOpen is false the immediate send is skipped and only the burst logic runs. Byte 2 is
     * read after sending, so the array needs at least three bytes.
     */
    public boolean sendDataChannel(byte[] array) {
        closeLock.readLock().lock();
        try {
            boolean opened;
            DataChannel channel;
            synchronized (rtcLock) {
                if (closed.get()) {
                    return false;
                }
                // Stopping the previous burst first cancels any resends still pending for the last
                // message.
                try {
                    if (repeatTimer != null) {
                        repeatTimer.stop();
                    }
                } catch (Exception ignored) {
                }
                opened = localDcOpen && local_dc != null;
                channel = local_dc;
            }
            // 发送前检查 DataChannel 状态
            if (opened && channel != null) {
                try {
                    DataChannel.State state = channel.state();
                    // The cached flag can lag the native state, so it is checked again; a non-OPEN
                    // channel queues the data for the drain scheduled when the channel opens.
                    if (state != DataChannel.State.OPEN) {
                        LogUtil.w("DataChannel state is not OPEN: " + state + ", enqueue data");
                        synchronized (rtcLock) {
                            localDcOpen = false;
                        }
                        enqueueLocalDc(array);
                        return false;
                    }

                    // Over the buffer limit the message is queued for the drain rather than pushed
                    // into the channel.
                    long bufferedAmount = channel.bufferedAmount();
                    if (bufferedAmount > DATA_CHANNEL_BUFFERED_LIMIT_BYTES) {
                        enqueueLocalDc(array);
                    } else {
                        LogUtil.i("OpSendData: " + Arrays.toString(array));
                        ByteBuffer buffer = ByteBuffer.wrap(array);
                        boolean success = channel.send(new DataChannel.Buffer(buffer, true));
                        if (!success) {
                            LogUtil.w("DataChannel send returned false, enqueue data");
                            enqueueLocalDc(array);
                        }
                    }
                } catch (IllegalStateException e) {
                    // DataChannel 已被销毁
                    LogUtil.e("DataChannel has been disposed, clear flag and queue");
                    // A disposed channel drops this message and returns without starting a burst.
                    synchronized (rtcLock) {
                        localDcOpen = false;
                    }
                    return false;
                } catch (Exception e) {
                    LogUtil.e("DataChannel send exception: " + e.getMessage());
                    enqueueLocalDc(array);
                }
            }
            //启动定时器重复发送上次数据  起始延后16ms  每间隔16ms重复发送一次上次数据 总共发送3次 自动停止定时器
            LogUtil.i("OpSendData array[2]: " + array[2]);
            // Byte 2 selects the burst: 3 becomes 8, 2 becomes 7, 1 becomes 6, and any other value
            // returns true without repeats. Example: [a, b, 2, c] is sent once as is, then the
            // timer resends [a, b, 7, c] up to three times. The rewrite happens in the caller's
            // array.
            if (array[2] == 3) {
                array[2] = 8;
            } else if (array[2] == 2) {
                array[2] = 7;
            } else if (array[2] == 1) {
                array[2] = 6;
            } else {
                return true;
            }

            try {
                // Holding the read lock means close() cannot stop the timer between this closed
                // check and the start.
                synchronized (rtcLock) {
                    if (!closed.get()) {
                        TimerUtil local = repeatTimer;
                        if (local != null) {
                            local.setArray(array);
                            repeatTimer.start(16, 16);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } finally {
            try {
                closeLock.readLock().unlock();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Teardown that runs once: the first caller flips closed and later calls only log. Under the
     * write lock it stops the burst, clears flags, stats state and the queue, and detaches every
     * native reference; disposal runs after the lock is released. Each disposal swallows its own
     * exception so later steps still run.
     */
    public void close() {
        if (!closed.compareAndSet(false, true)) {
            LogUtil.d("already closed!");
            return;
        }
        // closed is set before the write lock, so new readers see it and leave, while readers
        // already inside finish before the fields are nulled.
        closeLock.writeLock().lock();
        final DataChannel localDcToDispose;
        final DataChannel fileDcToDispose;
        final PeerConnection pcToDispose;
        final PeerConnectionFactory factoryToDispose;
        final VideoTrack videoTrackToRemove;
        final EglBase eglBaseToRelease;
        try {
            try {
                if (repeatTimer != null) {
                    repeatTimer.stop();
                }
            } catch (Exception ignored) {
            }

            synchronized (rtcLock) {
                localDcOpen = false;
                fileDcOpen = false;
                statsInFlight.set(false);
                pendingLocalDcSends.clear();
                localDcToDispose = local_dc;
                fileDcToDispose = file_dc;
                pcToDispose = mPeerConnection;
                factoryToDispose = mFactory;
                videoTrackToRemove = mVideoTrack;
                eglBaseToRelease = mEglBase;

                local_dc = null;
                file_dc = null;
                mPeerConnection = null;
                mFactory = null;
                mVideoTrack = null;
                remoteAudioTrack = null;
                mEglBase = null;
            }
        } finally {
            closeLock.writeLock().unlock();
        }
        // Channels are disposed before the connection that owns them, and the factory after the
        // connection it created.
        if (localDcToDispose != null) {
            try {
                localDcToDispose.dispose();
            } catch (Exception ignored) {
            }
        }
        if (fileDcToDispose != null) {
            try {
                fileDcToDispose.dispose();
            } catch (Exception ignored) {
            }
        }
        if (pcToDispose != null) {
            try {
                pcToDispose.dispose();
            } catch (Exception ignored) {
            }
        }
        LogUtil.d("Closing audio source.");
        LogUtil.d("Closing video source.");
        // 先解绑渲染器，再释放 EglBase
        if (videoTrackToRemove != null) {
            try {
                if (!JyConfig.getInstance().isRenderLegacy()) {
                    videoTrackToRemove.removeSink(JyConfig.getInstance().mRemoteRenderer);
                }
            } catch (Exception ignored) {
            }
        }
        LogUtil.d("Closing peer connection mFactory.");
        if (factoryToDispose != null) {
            try {
                factoryToDispose.dispose();
            } catch (Exception ignored) {
            }
        }
        if (eglBaseToRelease != null) {
            try {
                eglBaseToRelease.release();
            } catch (Exception e) {
                LogUtil.w("mEglBase release crash catch");
            }
        }
        // Static tracer shutdown calls, made even when no native objects were left to dispose.
        PeerConnectionFactory.stopInternalTracingCapture();
        PeerConnectionFactory.shutdownInternalTracer();
        // shutdownNow drops queued tasks; a task already running sees closed or a null connection
        // and returns.
        try {
            executor.shutdownNow();
        } catch (Exception ignored) {
        }
    }

    /**
     * Requests that each offer include receiving audio and video.
     */
    public void createMediaConstraintsInternal() {
        // Create SDP constraints.
        sdpMediaConstraints = new MediaConstraints();
        sdpMediaConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        sdpMediaConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        sdpMediaConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
    }

    /**
     * Starts the offer chain: the result arrives in SdpObserverImpl.onCreateSuccess, which applies
     * it as the local description, and onSetSuccess then reports it through onLocalDescription.
     * Only the first successful offer is used, since later ones are dropped while localSdp is set.
     */
    public void createOffer() {
        if (closed.get()) {
            return;
        }
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (closed.get() || mPeerConnection == null) {
                        return;
                    }
                    closeLock.readLock().lock();
                    try {
                        if (closed.get() || mPeerConnection == null) {
                            return;
                        }
                        mPeerConnection.createOffer(sdpObserver, sdpMediaConstraints);
                    } finally {
                        closeLock.readLock().unlock();
                    }
                }
            });
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * Returns the field without locking; it is null after close().
     */
    public PeerConnection getPeerConnection() {
        return mPeerConnection;
    }

    /**
     * Requests a stats report and flattens it into a string map of QoS values for onRtcQos. Only
     * one request runs at a time; calls made while one is pending return immediately.
     */
    public void getStats() {
        if (closed.get()) {
            return;
        }
        if (!statsInFlight.compareAndSet(false, true)) {
            return;
        }
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (closed.get() || mPeerConnection == null) {
                        statsInFlight.set(false);
                        return;
                    }
                    closeLock.readLock().lock();
                    try {
                        if (closed.get() || mPeerConnection == null) {
                            statsInFlight.set(false);
                            return;
                        }
                        mPeerConnection.getStats(new RTCStatsCollectorCallback() {
                            @Override
                            public void onStatsDelivered(RTCStatsReport rtcStatsReport) {
                                try {
                                    if (closed.get()) {
                                        return;
                                    }
                                    // Three passes over the report: find the selected pair id,
                                    // read round-trip time and candidate ids from that pair, then
                                    // collect candidate addresses and decoder figures from
                                    // matching entries.
                                    Map<String, RTCStats> statsMap = rtcStatsReport.getStatsMap();
                                    Map<String, String> qosMap = new HashMap<>();

                                    for (Map.Entry<String, RTCStats> entry : statsMap.entrySet()) {
                                        // Matches on the entry's whole text, so any entry whose
                                        // members mention selectedCandidatePairId is considered.
                                        String str = entry.toString();
                                        if (str.contains("selectedCandidatePairId")) {
                                            Map<String, Object> map = entry.getValue().getMembers();
                                            Map<String, String> stringMap = new HashMap<>();
                                            for (Map.Entry<String, Object> param : map.entrySet()) {
                                                stringMap.put(param.getKey(), param.getValue() + "");
                                            }

                                            String pairID = stringMap.get("selectedCandidatePairId");
                                            // The loop stops at the first entry reporting a new
                                            // pair id; an unchanged id keeps scanning and leaves
                                            // the stored id as is.
                                            if (!StringEquals(selectedCandidatePairId, pairID)) {
                                                selectedCandidatePairId = pairID;
                                                break;
                                            }
                                        }
                                    }

                                    // Null only if no report so far has carried a pair id.
                                    if (selectedCandidatePairId == null) {
                                        LogUtil.w("not found selectedCandidatePairId");
                                        return;
                                    }

                                    // 只取第一个匹配的候选对
                                    for (Map.Entry<String, RTCStats> entry : statsMap.entrySet()) {
                                        String key = entry.getKey();
                                        // Stats ids are matched by substring, and the first key
                                        // containing the pair id is used.
                                        if (key.contains(selectedCandidatePairId)) {
                                            Map<String, Object> map = entry.getValue().getMembers();
                                            Map<String, String> stringMap = new HashMap<>();
                                            for (Map.Entry<String, Object> param : map.entrySet()) {
                                                stringMap.put(param.getKey(), param.getValue() + "");
                                            }

                                            localCandidateId = stringMap.get("localCandidateId");
                                            remoteCandidateId = stringMap.get("remoteCandidateId");

                                            String rtt = stringMap.get("currentRoundTripTime");
                                            int rttMs = 0;
                                            if (rtt != null) {
                                                try {
                                                    // currentRoundTripTime is in seconds; example "0.05"
                                                    // gives 0.05 * 1000 = 50 ms after the cast
                                                    // truncates. An absent or unparsable value reports
                                                    // Rtt as 0.
                                                    rttMs = (int) (Float.parseFloat(rtt) * 1000f);
                                                } catch (NumberFormatException ignored) {
                                                }
                                            }
                                            qosMap.put("Rtt", String.valueOf(rttMs));
                                            break;
                                        }
                                    }

                                    for (Map.Entry<String, RTCStats> entry1 : statsMap.entrySet()) {
                                        String str = entry1.toString();
                                        // Candidate entries are matched by key substring; missing
                                        // ip and port members turn LocalAddress into the text
                                        // "null:null".
                                        if (entry1.getKey().contains(localCandidateId)) {
                                            Map<String, Object> map1 = entry1.getValue().getMembers();
                                            Map<String, String> stringMap1 = new HashMap<>();
                                            for (Map.Entry<String, Object> param : map1.entrySet()) {
                                                stringMap1.put(param.getKey(), param.getValue() + "");
                                            }

                                            qosMap.put("LocalAddress", stringMap1.get("ip") + ":" + stringMap1.get("port"));
                                            qosMap.put("LocalCandidateType", stringMap1.get("candidateType"));
                                            qosMap.put("networkType", stringMap1.get("networkType"));
                                        }

                                        if (entry1.getKey().contains(remoteCandidateId)) {
                                            Map<String, Object> map1 = entry1.getValue().getMembers();
                                            Map<String, String> stringMap1 = new HashMap<>();
                                            for (Map.Entry<String, Object> param : map1.entrySet()) {
                                                stringMap1.put(param.getKey(), param.getValue() + "");
                                            }

                                            qosMap.put("RemoteAddress", stringMap1.get("ip") + ":" + stringMap1.get("port"));
                                            qosMap.put("RemoteCandidateType", stringMap1.get("candidateType"));
                                        }

                                        // Each entry carrying decoderImplementation overwrites the
                                        // decoder fields, so with several such entries the last
                                        // one iterated wins.
                                        if (str.contains("decoderImplementation")) {
                                            Map<String, Object> map1 = entry1.getValue().getMembers();
                                            Map<String, String> stringMap1 = new HashMap<>();
                                            for (Map.Entry<String, Object> param : map1.entrySet()) {
                                                stringMap1.put(param.getKey(), param.getValue() + "");
                                            }
                                            qosMap.put("codecImplementationName", stringMap1.get("decoderImplementation"));
                                            qosMap.put("DecodeMs", stringMap1.get("totalDecodeTime"));
                                            // Fields with no source in this report get a fixed
                                            // "0", and CodecName is a fixed label rather than a
                                            // value read from the report.
                                            qosMap.put("CurrentDelayMs", "0");
                                            qosMap.put("TargetDelayMs", "0");
                                            qosMap.put("JitterBufferMs", stringMap1.get("jitterBufferDelay"));
                                            qosMap.put("RenderDelayMs", "0");
                                            qosMap.put("first_frame_received_to_decoded_ms", stringMap1.get("first_frame_received_to_decoded_ms"));
                                            qosMap.put("FrameWidthReceived", stringMap1.get("frameWidth"));
                                            qosMap.put("FrameHeightReceived", stringMap1.get("frameHeight"));
                                            qosMap.put("framesReceived", stringMap1.get("framesReceived"));
                                            qosMap.put("framesDropped", stringMap1.get("framesDropped"));
                                            qosMap.put("framesDecoded", stringMap1.get("framesDecoded"));
                                            qosMap.put("totalFramesDuration", stringMap1.get("totalInterFrameDelay"));
                                            qosMap.put("packetsLost", stringMap1.get("packetsLost"));
                                            qosMap.put("packetsReceived", stringMap1.get("packetsReceived"));
                                            qosMap.put("fractionLost", "0");
                                            qosMap.put("pliCount", stringMap1.get("pliCount"));
                                            qosMap.put("nackCount", stringMap1.get("nackCount"));
                                            qosMap.put("bytesReceived", stringMap1.get("bytesReceived"));
                                            qosMap.put("CodecName", "H26X");
                                        }
                                    }

                                    LogUtil.d("qosMap = " + qosMap);

                                    // Delivered only when a decoder entry supplied framesReceived;
                                    // other reports are logged but not passed on.
                                    if (qosMap.get("framesReceived") != null) {
                                        if (m_events != null) {
                                            m_events.onRtcQos(qosMap);
                                        }
                                    }
                                } catch (Throwable t) {
                                    LogUtil.e("RtcClient.getStats onStatsDelivered crashed: " + t.getMessage());
                                } finally {
                                    // Cleared in finally so a parsing failure still allows the
                                    // next request.
                                    statsInFlight.set(false);
                                }
                            }
                        });
                    } finally {
                        closeLock.readLock().unlock();
                    }
                }
            });
        } catch (RuntimeException ignored) {
            // A rejected task never reaches the callback, so the flag is cleared here instead.
            statsInFlight.set(false);
        }
    }

    /**
     * Null-safe content comparison: two nulls are equal, one null is not, and differing lengths
     * fail at once. Non-String sequences are compared char by char, so a StringBuilder holding
     * "ab" equals the String "ab".
     */
    private boolean StringEquals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        int length;
        if (a != null && b != null && (length = a.length()) == b.length()) {
            if (a instanceof String && b instanceof String) {
                return a.equals(b);
            } else {
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Creates both channels and registers observers that track their open state; it dereferences
     * mPeerConnection, so it must run after initPeerConnection.
     */
    public void initDataChannel() {
        // Local DataChannel status callback ===========================================================
        DataChannel.Init init = new DataChannel.Init();
        // Unordered with zero retransmits, so the stack never resends a lost control message; the
        // repeat burst in sendDataChannel is this class's only redundancy for it. Id -1 with
        // negotiated false lets the stack choose the stream id and announce the channel in-band.
        init.ordered = false;
        init.negotiated = false;
        init.maxRetransmits = 0;
        init.maxRetransmitTimeMs = -1;
        init.id = -1;
        this.local_dc = mPeerConnection.createDataChannel("GeekPlayXop", init);
        // Starts false; LocalChannelObserver.onStateChange sets it on OPEN, and until then sends
        // are skipped or queued.
        localDcOpen = false;
        // Register observer after create
        this.local_dc.registerObserver(new LocalChannelObserver(local_dc));

        // Create a file channel
        DataChannel.Init file_data_init = new DataChannel.Init();
        // Negotiated out of band: the peer has to create its own channel with id 100, and neither
        // side receives an onDataChannel event for it.
        file_data_init.id = 100;//peer must use same,
        // Both limits at -1 leave retransmission unbounded, so delivery is reliable though
        // unordered.
        file_data_init.maxRetransmits = -1;
        file_data_init.maxRetransmitTimeMs = -1;
        file_data_init.ordered = false;// unordered
        file_data_init.negotiated = true;
        file_dc = mPeerConnection.createDataChannel("file", file_data_init);
        fileDcOpen = false;
        file_dc.registerObserver(new FileChannelObserver(file_dc));
    }

    /**
     * Copies the application, which initialize needs, and the EGL context, which the hardware
     * codec path needs, from JyConfig; both must be set there before construction.
     */
    public void initPara() {
        //初始化显示,需要显示的对象。
        mEglBase = JyConfig.getInstance().mEglBase;
        this.mApplication = JyConfig.getInstance().mApplication;
        LogUtil.d("mApplication: " + this.mApplication);
    }

    /**
     * Initializes the WebRTC library for the application, chooses video codec factories from
     * configuration, builds ICE servers from the configured TURN list, and creates the connection
     * whose events PeerConnectionObserver receives.
     */
    public void initPeerConnection() {

        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions
                .builder(mApplication)
                .createInitializationOptions());

        // RtcDebug turns native logging on at info level; otherwise native logging is silenced.
        if (JyConfig.getInstance().RtcDebug) {
            Logging.enableLogToDebugOutput(Logging.Severity.LS_INFO);
        } else {
            Logging.enableLogToDebugOutput(Logging.Severity.LS_NONE);
        }

        VideoEncoderFactory videoEncoderFactory;
        VideoDecoderFactory videoDecoderFactory;
        if (JyConfig.getInstance().isDecoderHwAcc()) {
            // Hardware encoder sharing the EGL context; the two flags disable the Intel VP8
            // encoder and enable H.264 High Profile.
            videoEncoderFactory = new DefaultVideoEncoderFactory(
                    mEglBase.getEglBaseContext(),
                    false,
                    true);

            // The supported codec names are only logged.
            VideoCodecInfo[] vCodecs = videoEncoderFactory.getSupportedCodecs();

            for (int i = 0, len = vCodecs.length; i < len; ++i) {
                LogUtil.d("name = " + vCodecs[i].name);
            }

            // Legacy rendering and two specific device models, matched by model and manufacturer,
            // get a decoder factory without a shared EGL context; every other device decodes with
            // the shared context.
            if (JyConfig.getInstance().isRenderLegacy()) {
                videoDecoderFactory = new DefaultVideoDecoderFactory(null);
            } else {
                if ("OPPO R7s".equalsIgnoreCase(JyConfig.getInstance().model) && "OPPO".equalsIgnoreCase(JyConfig.getInstance().manufacturer)) {
                    videoDecoderFactory = new DefaultVideoDecoderFactory(null);
                } else if ("m2 note".equalsIgnoreCase(JyConfig.getInstance().model) && "Meizu".equalsIgnoreCase(JyConfig.getInstance().manufacturer)) {
                    videoDecoderFactory = new DefaultVideoDecoderFactory(null);
                } else {
                    videoDecoderFactory = new DefaultVideoDecoderFactory(mEglBase.getEglBaseContext());
                }
            }
        } else {
            // Without hardware acceleration, encoding and decoding both use software codecs.
            videoEncoderFactory = new SoftwareVideoEncoderFactory();
            videoDecoderFactory = new SoftwareVideoDecoderFactory();
        }

        mFactory = PeerConnectionFactory.builder()
                .setVideoDecoderFactory(videoDecoderFactory)
                .setVideoEncoderFactory(videoEncoderFactory)
                .createPeerConnectionFactory();

        // Each configured TURN entry becomes one ICE server with its own credentials; an empty
        // list leaves the configuration with no ICE servers.
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();

        for (int i = 0, len_i = JyConfig.getInstance().turns.size(); i < len_i; ++i) {
            TurnEntity tInfo = JyConfig.getInstance().turns.get(i);
            PeerConnection.IceServer ice = null;
            ice = PeerConnection.IceServer.builder(tInfo.getTurn_url())
                    .setUsername(tInfo.getTurn_user())
                    .setPassword(tInfo.getTurn_password())
                    .createIceServer();

            iceServers.add(ice);
        }

        PeerConnection.RTCConfiguration cfg = new PeerConnection.RTCConfiguration(iceServers);

        // TCP candidates allowed, all media bundled on one transport, RTCP multiplexed, and
        // gathering kept running after connection, so onIceCandidate can keep firing while
        // connected.
        cfg.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED;
        cfg.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        cfg.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        cfg.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;

        MediaConstraints pcConstraints = new MediaConstraints();
        //start PeerConnection
        this.mPeerConnection = mFactory.createPeerConnection(cfg, new PeerConnectionObserver());
    }

    /**
     * enable true disables the remote audio track and false enables it; the change runs on the
     * executor. Nothing happens before onAddStream has stored an audio track.
     */
    public void mute(boolean enable) {
        final AudioTrack audioTrack;
        synchronized (rtcLock) {
            if (closed.get()) {
                return;
            }
            audioTrack = remoteAudioTrack;
        }
        if (audioTrack == null) {
            return;
        }
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (closed.get()) {
                            return;
                        }
                        // The track was captured before posting, so the task acts on it even if
                        // close() has since cleared the field; the closed check narrows that
                        // window.
                        audioTrack.setEnabled(!enable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * Detaches the event sink; later callbacks find it null and skip notification.
     */
    public void removeCallback() {
        m_events = null;
    }

    // Send text over data channel.
    public void sendDataChannel(String rawDataInfo) {
        // Text variant: sent as a non-binary frame using the platform default charset, never
        // queued or repeated, and silently dropped when the channel is not open or send fails.
        closeLock.readLock().lock();
        try {
            DataChannel channel;
            synchronized (rtcLock) {
                if (closed.get() || !localDcOpen || local_dc == null) {
                    return;
                }
                channel = local_dc;
            }
            try {
                LogUtil.d("sendToPeer_dc string: ");
                ByteBuffer buffer = ByteBuffer.wrap(rawDataInfo.getBytes());
                DataChannel.Buffer buff = new DataChannel.Buffer(buffer, false);
                channel.send(buff);
            } catch (Exception ignored) {
            }
        } finally {
            try {
                closeLock.readLock().unlock();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Sends one binary message on the file channel and returns the channel's own result; false
     * when closed, not yet open or on any exception, with no queuing. The USB sender installed
     * when this channel opens calls it.
     */
    public boolean sendFileDataChannel(byte[] array) {
        closeLock.readLock().lock();
        try {
            DataChannel channel;
            boolean opened;
            synchronized (rtcLock) {
                if (closed.get()) {
                    return false;
                }
                channel = file_dc;
                opened = fileDcOpen;
            }
            if (!opened || channel == null) {
                return false;
            }
            try {
                ByteBuffer buffer = ByteBuffer.wrap(array);
                boolean success = channel.send(new DataChannel.Buffer(buffer, true));
                LogUtil.d("file_dc ret:" + success + " file_dc.bufferedAmount():" + channel.bufferedAmount());
                return success;
            } catch (Exception ignored) {
            }
        } finally {
            try {
                closeLock.readLock().unlock();
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * Applies the peer's description on the executor; the resulting onSetSuccess finds a remote
     * description and releases the held ICE candidates.
     */
    public void setRemoteDescription(final SessionDescription sdp) {
        if (closed.get()) {
            return;
        }
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (closed.get() || mPeerConnection == null) {
                        return;
                    }
                    closeLock.readLock().lock();
                    try {
                        if (closed.get() || mPeerConnection == null) {
                            return;
                        }
                        mPeerConnection.setRemoteDescription(sdpObserver, sdp);
                    } finally {
                        closeLock.readLock().unlock();
                    }
                }
            });
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * Passes volume unchanged to the remote audio track on the executor; a no-op until onAddStream
     * has stored a single audio track.
     */
    public void setVolume(final double volume) {
        final AudioTrack audioTrack;
        synchronized (rtcLock) {
            if (closed.get()) {
                return;
            }
            audioTrack = remoteAudioTrack;
        }
        if (audioTrack == null) {
            return;
        }
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (closed.get()) {
                            return;
                        }
                        audioTrack.setVolume(volume);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * Bound to one control channel instance; the stored reference lets onStateChange ignore events
     * from a channel that is no longer local_dc.
     */
    public class LocalChannelObserver implements DataChannel.Observer {
        final public DataChannel channel;

        public LocalChannelObserver(DataChannel channel) {
            this.channel = channel;
        }

        /**
         * Each change in buffered bytes, including the buffer emptying, schedules a drain so
         * messages held back by the limit can go out.
         */
        @Override
        public void onBufferedAmountChange(long l) {
            try {
                LogUtil.d("[localDC]onBufferedAmountChange:" + l);
                scheduleDrainLocalDc();
            } catch (Throwable t) {
                LogUtil.e("local DataChannel onBufferedAmountChange crashed: " + t.getMessage());
            }
        }

        /**
         * Updates localDcOpen under both locks; on CLOSING or CLOSED it discards pending data and
         * stops the burst, then reports the closing to the event sink after leaving the locks.
         * OPEN schedules a drain for messages queued while connecting.
         */
        @Override
        public void onStateChange() {
            try {
                closeLock.readLock().lock();
                String label;
                DataChannel.State state;
                try {
                    synchronized (rtcLock) {
                        if (closed.get() || local_dc == null || channel != local_dc) {
                            return;
                        }
                        label = local_dc.label();
                        state = local_dc.state();
                        localDcOpen = state == DataChannel.State.OPEN;
                        // 如果状态变为 CLOSING 或 CLOSED，清空待发送队列
                        if (state == DataChannel.State.CLOSING || state == DataChannel.State.CLOSED) {
                            int pendingCount = pendingLocalDcSends.size();
                            if (pendingCount > 0) {
                                LogUtil.w("[localDC]DataChannel state changed to " + state + ", clearing " + pendingCount + " pending messages");
                                pendingLocalDcSends.clear();
                            }
                            // 停止定时器，避免继续发送
                            try {
                                if (repeatTimer != null) {
                                    repeatTimer.stop();
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                } finally {
                    closeLock.readLock().unlock();
                }
                LogUtil.d("[localDC]onStateChange: " + label + ": " + state);

                // 如果状态变为 CLOSING 或 CLOSED，通知上层
                if ((state == DataChannel.State.CLOSING || state == DataChannel.State.CLOSED) && m_events != null) {
                    m_events.onDataChannelClosed(label, state);
                }

                if (state == DataChannel.State.OPEN) {
                    scheduleDrainLocalDc();
                }
            } catch (Throwable t) {
                LogUtil.e("local DataChannel onStateChange crashed: " + t.getMessage());
            }
        }

        /**
         * Copies the remaining bytes out before returning, as the buffer's memory belongs to the
         * native channel and is valid only during this call, then hands them to onDataChannelMsg
         * whether text or binary.
         */
        @Override
        public void onMessage(DataChannel.Buffer buffer) {
            try {
                LogUtil.d("Incomming file on DataChannel");
                ByteBuffer packet = buffer.data;
                byte[] bufferArray = new byte[packet.remaining()];
                packet.get(bufferArray);
                if (!buffer.binary) {
                    // Text file
                    LogUtil.d("[localDC]Text file is : " + new String(bufferArray));
                } else {
                    LogUtil.d("[localDC]Received binary file ! :)");
                }
                if (m_events != null) {
                    m_events.onDataChannelMsg(bufferArray);
                }
            } catch (Throwable t) {
                LogUtil.e("local DataChannel onMessage crashed: " + t.getMessage());
            }
        }
    }

    /**
     * Observer for the file channel; it keeps no send queue, so buffered-amount changes are only
     * logged.
     */
    public class FileChannelObserver implements DataChannel.Observer {
        final public DataChannel channel;

        public FileChannelObserver(DataChannel channel) {
            this.channel = channel;
        }

        @Override
        public void onBufferedAmountChange(long l) {
            try {
                LogUtil.d("[file_dc]onBufferedAmountChange:" + l);
            } catch (Throwable t) {
                LogUtil.e("file DataChannel onBufferedAmountChange crashed: " + t.getMessage());
            }
        }

        /**
         * Records fileDcOpen and, on each OPEN event, installs a new USB sender that routes data
         * through sendFileDataChannel.
         */
        @Override
        public void onStateChange() {
            try {
                String label;
                DataChannel.State state;
                closeLock.readLock().lock();
                try {
                    synchronized (rtcLock) {
                        if (closed.get() || file_dc == null || channel != file_dc) {
                            return;
                        }
                        label = file_dc.label();
                        state = file_dc.state();
                        fileDcOpen = state == DataChannel.State.OPEN;
                    }
                } finally {
                    closeLock.readLock().unlock();
                }
                LogUtil.d("[file_dc]onStateChange: " + label + ": " + state);
                if (state.equals(DataChannel.State.OPEN)) {
                    LogUtil.d("[file_dc]onStateChange: open");
                    // 文件通道打开后，USB 数据经此通道发送
                    UsbManager.get().setSender(new UsbManager.Sender() {
                        @Override
                        public boolean send(byte[] data) {
                            return sendFileDataChannel(data);
                        }
                    });
                }
            } catch (Throwable t) {
                LogUtil.e("file DataChannel onStateChange crashed: " + t.getMessage());
            }
        }

        /**
         * Same copy-out as the control channel, but delivered through onFileDataChannelMsg.
         */
        @Override
        public void onMessage(DataChannel.Buffer buffer) {
            try {
                LogUtil.d("Incomming file on DataChannel");
                ByteBuffer packet = buffer.data;
                byte[] bufferArray = new byte[packet.remaining()];
                packet.get(bufferArray);
                if (!buffer.binary) {
                    // Text file
                    LogUtil.d("[file_dc]Text file is : " + new String(bufferArray));
                } else {
                    LogUtil.d("[file_dc]Received binary file ! :)");
                }
                if (m_events != null) {
                    m_events.onFileDataChannelMsg(bufferArray);
                }
            } catch (Throwable t) {
                LogUtil.e("file DataChannel onMessage crashed: " + t.getMessage());
            }
        }
    }

    /**
     * Example: three buffer-change callbacks in quick succession post one drain task, because the
     * later two find the flag set and return. The flag is cleared when the task ends or when
     * execute is rejected after close().
     */
    private void scheduleDrainLocalDc() {
        if (closed.get()) {
            return;
        }
        if (!localDcDrainScheduled.compareAndSet(false, true)) {
            return;
        }
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        drainLocalDc();
                    } finally {
                        // Cleared in finally so an exception from the drain does not block every
                        // later drain.
                        localDcDrainScheduled.set(false);
                    }
                }
            });
        } catch (RuntimeException ignored) {
            localDcDrainScheduled.set(false);
        }
    }

    /**
     * Runs on the executor from onSetSuccess after the remote description is applied, adding each
     * held candidate and then nulling the list so addRemoteIceCandidate switches to direct adds.
     * If close() intervenes, the loop returns early and the list stays non-null.
     */
    private void drainCandidates() {
        LogUtil.d("drainCandidates: ");
        if (queuedRemoteCandidates != null) { //远端 SDP 设置之前收到的候选在此排队
            // No other thread modifies the list during this loop, because addRemoteIceCandidate
            // only touches it from tasks on this same executor.
            for (IceCandidate candidate : queuedRemoteCandidates) {
                LogUtil.d("Add " + queuedRemoteCandidates.size() + " remote candidates");
                if (closed.get()) {
                    return;
                }
                if (mPeerConnection == null) {
                    return;
                }

                closeLock.readLock().lock();
                try {
                    if (closed.get()) {
                        return;
                    }
                    if (mPeerConnection == null) {
                        return;
                    }
                    mPeerConnection.addIceCandidate(candidate);
                } finally {
                    closeLock.readLock().unlock();
                }
            }
            queuedRemoteCandidates = null;//置空后，之后收到的候选直接添加
        }
    }

    /**
     * Reorder numbers in the sdp coding format,Moves |payloadType| to the front of both video and audio codes m line.
     *
     * @param preferredPayloadTypes The front line sequence position.
     * @param mLine                 `m=` line description in SDP.
     * @return Updated m-line, or null if incorrect.
     */
    @Nullable
    public static String movePayloadTypesToFront(
            List<String> preferredPayloadTypes, String mLine) {
        // The format of the m-line is "m=<media> <port> <proto> <fmt> ...".
        final List<String> origLineParts = Arrays.asList(mLine.split(" "));
        // Fewer than four parts means no payload types follow the three header fields, so the line
        // is rejected.
        if (origLineParts.size() <= 3) {
            LogUtil.e("Wrong SDP media description format: " + mLine);
            return null;
        }
        List<String> header = origLineParts.subList(0, 3); //[m=video, 50098,  UDP/TLS/RTP/SAVPF]
        List<String> unpreferredPayloadTypes = new ArrayList<>(origLineParts.subList(3, origLineParts.size())); //102 123 127 121 ...
        // removeAll strips every occurrence of a preferred type from the remainder so none is
        // duplicated; preferred types absent from the original line are still inserted.
        unpreferredPayloadTypes.removeAll(preferredPayloadTypes);
        // Reconstruct the line with |preferredPayloadTypes| moved to the beginning of the payload
        // types.
        List<String> newLineParts = new ArrayList<>();
        newLineParts.addAll(header);//m=video 50098 UDP/TLS/RTP/SAVPF
        // Example: "m=video 9 UDP/TLS/RTP/SAVPF 96 97 98" with preferred [98] gives "m=video 9
        // UDP/TLS/RTP/SAVPF 98 96 97".
        newLineParts.addAll(preferredPayloadTypes);
        newLineParts.addAll(unpreferredPayloadTypes);
        return joinString(newLineParts, " ", false /* delimiterAtEnd */);
    }

    /**
     * Returns the index of the first line starting with "m=audio " or "m=video ", where the
     * trailing space keeps "m=videox" from matching, or -1 when none does.
     */
    public static int findMediaDescriptionLine(boolean isAudio, String[] sdpLines) {
        String mediaDescription = isAudio ? "m=audio " : "m=video ";
        for (int i = 0; i < sdpLines.length; ++i) {
            if (sdpLines[i].startsWith(mediaDescription)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Example: ["a", "b"] with "," gives "a,b", or "a,b," when delimiterAtEnd is true; an empty
     * input gives "" even with delimiterAtEnd.
     */
    public static String joinString(
            Iterable<? extends CharSequence> s, String delimiter, boolean delimiterAtEnd) {
        Iterator<? extends CharSequence> iter = s.iterator();
        if (!iter.hasNext()) {
            return "";
        }
        StringBuilder buffer = new StringBuilder(iter.next());
        while (iter.hasNext()) {
            buffer.append(delimiter).append(iter.next());
        }
        if (delimiterAtEnd) {
            buffer.append(delimiter);
        }
        return buffer.toString();
    }

    /**
     * Replace the default encoding with |codec| to the top.
     * 	mediaDescription like：
     * m=video 50098 UDP/TLS/RTP/SAVPF 102 123 127 121 125 107 106 104 124 99 119 45 120 0 112 97 113 114 115 116
     * m=audio 56453 UDP/TLS/RTP/SAVPF 111 103 104 119 0 8 106 105 13 126
     *
     * @param isAudio     Is the coding of adjuste Audio.
     * @param sdvDescribe Sdp format.
     * @param codec       The codec code to be set.
     * @return Encoding adjusted Sdp.
     */
    public static String preferCodec(String sdvDescribe, String codec, boolean isAudio) {
        // split drops trailing empty strings and the final join appends CRLF, so a rewritten
        // result ends in exactly one CRLF whatever the input ended with; unchanged returns give
        // the input back as is.
        final String[] lines = sdvDescribe.split("\r\n");
        final int mLineIndex = findMediaDescriptionLine(isAudio, lines);//找到音视频SDP描述行的行索引（m=audio 或者 m=video）
        if (mLineIndex == -1) {
            LogUtil.w("No mediaDescription line, so can't prefer " + codec);
            return sdvDescribe;
        }
        // A list with all the payload types with name |codec|. The payload types are integers in the
        // range 96-127, but they are stored as strings here.
        List<String> codecPayloadTypes = new ArrayList<>();
        // a=rtpmap:<payload type> <encoding name>/<clock rate>
        // [/<encoding parameters>]
        String pattern = "^a=rtpmap:(\\d+) " + codec + "(/\\d+)+[\r]?$"; //a=rtpmap:120 VP8/90000 视频   a=rtpmap:111 opus/48000/2音频
        // codec is inserted as regex text, so its characters are interpreted as a pattern and
        // matching is case-sensitive. Example: codec H264 matches "a=rtpmap:98 H264/90000" and
        // collects "98".
        Pattern p = Pattern.compile(pattern);
        for (String line : lines) {
            Matcher m = p.matcher(line);
            if (m.matches()) {
                codecPayloadTypes.add(m.group(1));//接1(payload type编号，在MLine层中有引用)
            }
        }

        if (codecPayloadTypes.isEmpty()) {
            LogUtil.w("No payload types with name " + codec);
            return sdvDescribe;
        }
        // Collected types move to the front in the order their rtpmap lines appear.
        final String newMLine = movePayloadTypesToFront(codecPayloadTypes, lines[mLineIndex]);
        if (newMLine == null) {
            return sdvDescribe;
        }
        LogUtil.w("Change media description from: " + lines[mLineIndex] + " to " + newMLine);
        // Only the first m-line of the requested kind is rewritten.
        lines[mLineIndex] = newMLine;
        return joinString(Arrays.asList(lines), "\r\n", true /* delimiterAtEnd */);
    }


    /**
     * Implementation detail: observe ICE & stream changes and react accordingly.
     */
    public class PeerConnectionObserver implements PeerConnection.Observer {
        /**
         * The logging callbacks here catch Throwable so no exception propagates back into the
         * native caller.
         */
        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {
            try {
                LogUtil.d("onSignalingChange: " + newState);
            } catch (Throwable t) {
                LogUtil.e("onSignalingChange crashed: " + t.getMessage());
            }
        }

        @Override
        public void onIceConnectionChange(final PeerConnection.IceConnectionState newState) {
            try {
                LogUtil.d("onIceConnectionChange: " + newState);
                // Losing ICE marks both channels not open, so sends are skipped or queued until a
                // channel reports OPEN again.
                if (newState == PeerConnection.IceConnectionState.CLOSED
                        || newState == PeerConnection.IceConnectionState.FAILED
                        || newState == PeerConnection.IceConnectionState.DISCONNECTED) {
                    synchronized (rtcLock) {
                        localDcOpen = false;
                        fileDcOpen = false;
                    }
                }
                // 只通知状态变化，不进行任何重连/重启/超时逻辑
                if (m_events != null) {
                    m_events.onIceConnectionChange(newState);
                }
            } catch (Throwable t) {
                LogUtil.e("onIceConnectionChange crashed: " + t.getMessage());
            }
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
            try {
                LogUtil.d("onIceConnectionReceivingChange: " + receiving);
            } catch (Throwable t) {
                LogUtil.e("onIceConnectionReceivingChange crashed: " + t.getMessage());
            }
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
            try {
                LogUtil.d("onIceGatheringChange: " + newState);
            } catch (Throwable t) {
                LogUtil.e("onIceGatheringChange crashed: " + t.getMessage());
            }
        }

        /**
         * Local candidates are forwarded for signaling and stop once closed.
         */
        @Override
        public void onIceCandidate(final IceCandidate candidate) {
            try {
                LogUtil.d("onIceCandidate: " + candidate);
                if (closed.get()) {
                    return;
                }
                if (m_events != null) {
                    m_events.onIceCandidate(candidate);
                }
            } catch (Throwable t) {
                LogUtil.e("onIceCandidate crashed: " + t.getMessage());
            }
        }

        @Override
        public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
            try {
                if (closed.get()){
                    return;
                }
                if (m_events != null) {
                    m_events.onIceCandidatesRemoved(candidates);
                }
            } catch (Throwable t) {
                LogUtil.e("onIceCandidatesRemoved crashed: " + t.getMessage());
            }
        }

        /**
         * Enables every audio track, keeps a video track only when the stream has exactly one, and
         * stores the audio track for mute and setVolume only when there is exactly one. The video
         * track is announced after the read lock is released.
         */
        @Override
        public void onAddStream(MediaStream stream) {

            try {
                LogUtil.d("onAddStream: " + stream);
                if (closed.get()){
                    return;
                }
                VideoTrack videoTrackToNotify = null;
                closeLock.readLock().lock();
                try {
                    if (closed.get()) {
                        return;
                    }
                    for (AudioTrack audioTrack : stream.audioTracks) {
                        audioTrack.setEnabled(true);
                    }
                    if (stream.videoTracks != null && stream.videoTracks.size() == 1) {
                        mVideoTrack = stream.videoTracks.get(0);
                        mVideoTrack.setEnabled(true);
                        videoTrackToNotify = mVideoTrack;
                    }

                    if (stream.audioTracks.size() == 1) {
                        LogUtil.d("onAddStream: AudioTrack");
                        synchronized (rtcLock) {
                            remoteAudioTrack = stream.audioTracks.get(0);
                        }
                        remoteAudioTrack.setEnabled(true);
                    }
                } finally {
                    closeLock.readLock().unlock();
                }
                if (videoTrackToNotify != null && !closed.get() && m_events != null) {
                    m_events.onAddStream(videoTrackToNotify);
                }
            } catch (Throwable t) {
                LogUtil.e("onAddStream crashed: " + t.getMessage());
            }
        }

        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
            try {
                LogUtil.d("onAddTrack");
            } catch (Throwable t) {
                LogUtil.e("onAddTrack crashed: " + t.getMessage());
            }
        }

        @Override
        public void onRemoveStream(MediaStream stream) {
            try {
                LogUtil.d("onRemoveStream: " + stream);
            } catch (Throwable t) {
                LogUtil.e("onRemoveStream crashed: " + t.getMessage());
            }
        }

        @Override
        public void onDataChannel(DataChannel channelParam) {
            try {
                LogUtil.d("onDataChannel: " + channelParam);

            } catch (Throwable t) {
                LogUtil.e("onDataChannel crashed: " + t.getMessage());
            }
        }

        @Override
        public void onRenegotiationNeeded() {
            try {
                LogUtil.d("onRenegotiationNeeded");
            } catch (Throwable t) {
                LogUtil.e("onRenegotiationNeeded crashed: " + t.getMessage());
            }
        }

        /**
         * The remaining callbacks fall back to the interface defaults.
         */
        @Override
        public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
            PeerConnection.Observer.super.onConnectionChange(newState);
        }

        @Override
        public void onTrack(RtpTransceiver transceiver) {
            PeerConnection.Observer.super.onTrack(transceiver);
        }

        @Override
        public void onIceCandidateError(IceCandidateErrorEvent event) {
            PeerConnection.Observer.super.onIceCandidateError(event);
        }

        @Override
        public void onRemoveTrack(RtpReceiver receiver) {
            PeerConnection.Observer.super.onRemoveTrack(receiver);
        }

        @Override
        public void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
            PeerConnection.Observer.super.onSelectedCandidatePairChanged(event);
        }

        @Override
        public void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState newState) {
            PeerConnection.Observer.super.onStandardizedIceConnectionChange(newState);
        }
    }

    public class SdpObserverImpl implements SdpObserver {
        @Override
        public void onCreateSuccess(final SessionDescription sdp) {
            try {
                if (closed.get()) {
                    return;
                }
                // Once localSdp is set, later created descriptions are neither stored nor applied.
                if (localSdp != null) {
                    LogUtil.w("Multiple SDP create.");
                    return;
                }
                localSdp = sdp;
                closeLock.readLock().lock();
                try {
                    if (closed.get() || mPeerConnection == null) {
                        return;
                    }
                    // Runs on the callback thread rather than the executor; the read lock keeps
                    // close() from disposing the connection during the call.
                    mPeerConnection.setLocalDescription(sdpObserver, sdp);
                } finally {
                    closeLock.readLock().unlock();
                }
            } catch (Throwable t) {
                LogUtil.e("SDPObserver.onCreateSuccess crashed: " + t.getMessage());
            }
        }

        /**
         * Called for both local and remote descriptions; the work moves to the executor so
         * drainCandidates runs on the same thread as addRemoteIceCandidate.
         */
        @Override
        public void onSetSuccess() {
            try {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LogUtil.d("[SdpObserver]onSetSuccess: ");
                            if (closed.get() || mPeerConnection == null) {
                                return;
                            }
                            boolean isLocalSdp;
                            closeLock.readLock().lock();
                            try {
                                if (closed.get() || mPeerConnection == null) {
                                    return;
                                }
                                // A missing remote description means the local one was just set;
                                // once a remote description exists, each later success is handled
                                // as remote.
                                isLocalSdp = (mPeerConnection.getRemoteDescription() == null);
                            } finally {
                                closeLock.readLock().unlock();
                            }

                            if (isLocalSdp) // We have just set our local SDP.
                            {
                                LogUtil.d("Local SDP set succesfully");
                                if (m_events != null) {
                                    m_events.onLocalDescription(localSdp);
                                }
                            } else // We have just received remote SDP
                            {
                                LogUtil.d("Remote SDP set succesfully");
                                drainCandidates();
                            }
                        } catch (Throwable t) {
                            LogUtil.e("SDPObserver.onSetSuccess crashed: " + t.getMessage());
                        }
                    }
                });
            } catch (RuntimeException e) {
                LogUtil.e("SDPObserver.onSetSuccess schedule failed: " + e.getMessage());
            }
        }

        /**
         * Failures are only logged; a failed offer leaves localSdp null, so a later createOffer
         * can still produce one.
         */
        @Override
        public void onCreateFailure(String error) {
            LogUtil.w("[SdpObserver]onCreateFailure: ");
        }

        @Override
        public void onSetFailure(String error) {
            LogUtil.w("[SdpObserver]onSetFailure: " + error);
        }
    }
}
