/*
 * Measures how quickly a host answers by timing TCP connects on a dedicated handler thread and
 * reporting the average to a LatencyListener. The constructor settles the host, starts the thread
 * and builds the handler. Nothing runs until message 0 reaches the handler, and each round then
 * posts the next one after pollIntervalMs. A round checks connectivity, resolves the host with
 * resolveHost, times up to four connects to port 80 of the first address and grades the average.
 * stop() removes pending rounds, quits the looper and clears the shared fields the handler reads.
 */
package app.device.probe.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.text.StringDecoder;
import app.thread.NamedHandlerThread;
import app.thread.ThreadNames;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 探测服务器访问速度
 */
public class HostLatencyProbe {
    /**
     * Static, so the interval is shared by every probe instance.
     */
    public static int pollIntervalMs = 3000; // 轮询间隔，单位毫秒
    /**
     * One slot per connect attempt: elapsed milliseconds, -1 for a timeout or -2 for another IO
     * error.
     */
    public final long[] latencies = new long[4];
    /**
     * handler 功能支持
     */
    public final Handler handler;
    /**
     * Called on the probe thread, not on the caller's thread.
     */
    public LatencyListener listener;
    /**
     * Cleared by stop(); the handler stops rescheduling once it is null.
     */
    public HandlerThread handlerThread;
    /**
     * Holds the first resolved IP of the current round; it is emptied at the start of each round
     * and set to null by stop().
     */
    public List<String> ips;
    public ConnectivityManager connectivityManager;
    public String host;
    /**
     * Grows by 4000 ms after every timeout and nothing here resets it, so later rounds wait
     * longer: 6000, then 10000, then 14000.
     */
    public int connectTimeoutMs = 6000;  // 超时时间，单位毫秒
    /**
     * Written by each round from resolveHost and kept between rounds.
     */
    public InetAddress[] addresses; //域名解析出来的多个ip

    static {
        StringDecoder.decode("");
    }

    public HostLatencyProbe(Context context, String host, LatencyListener listener) {
        if (TextUtils.isEmpty(host)) {
            // An empty or null host is replaced by a decoded default host.
            this.host = StringDecoder.decode("");
        } else {
            this.host = host;
        }
        this.listener = listener;
        ips = new ArrayList<>();
        if (context != null) {
            // Without a context no ConnectivityManager is kept, and every round then treats the
            // network as unavailable.
            connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""));
        }
        NamedHandlerThread thread = new NamedHandlerThread(StringDecoder.decode(""),
                StringDecoder.decode(""));
        handlerThread = thread;
        String prefix = StringDecoder.decode("");
        // The thread is renamed and started before its looper is read, since getLooper waits for a
        // started thread to prepare its looper.
        thread.setName(ThreadNames.makeThreadName(thread.getName(), prefix));
        thread.start();
        // Work runs on the handler thread's looper, so rounds never overlap and never run on the
        // caller's thread.
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message 0 is the only round trigger; other what values are ignored.
                if (msg.what == 0) {
                    // stop() 可能在其他线程清空这些字段，本轮探测使用开始时取到的引用
                    List<String> ips = HostLatencyProbe.this.ips;
                    ConnectivityManager connectivityManager = HostLatencyProbe.this.connectivityManager;
                    LatencyListener listener = HostLatencyProbe.this.listener;
                    if (null != ips) {
                        // Clearing first keeps at most one IP per round.
                        ips.clear();

                        if (!(TextUtils.isEmpty(host))) {
                            boolean networkAvailable;
                            if (connectivityManager == null) {
                                networkAvailable = false;
                            } else {
                                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                networkAvailable = activeNetworkInfo != null && activeNetworkInfo.isAvailable();
                            }

                            // With no active or available network, the round reports onError
                            // instead of probing.
                            if (networkAvailable) {
                                Map<String, Object> map = resolveHost(host);
                                String timeIp = (String) map.get(StringDecoder.decode(""));
                                addresses = (InetAddress[]) map.get(StringDecoder.decode(""));
                                if (addresses != null && ips != null && addresses.length > 0) {
                                    if (!TextUtils.isEmpty(addresses[0].getHostAddress())) {
                                        ips.add(addresses[0].getHostAddress());
                                    }
                                } else {
                                    // When no address came back and the lookup took over 10 s, the
                                    // host is resolved once more; a faster failure is not retried.
                                    if (Integer.parseInt(timeIp) > 10 * 1000) {
                                        map = resolveHost(host);
                                        addresses = (InetAddress[]) map.get(StringDecoder.decode(""));
                                        if (addresses != null && ips != null && addresses.length > 0) {
                                            if (!TextUtils.isEmpty(addresses[0].getHostAddress())) {
                                                ips.add(addresses[0].getHostAddress());
                                            }
                                        }
                                    }
                                }

                                // Probing needs both a resolved address and a recorded IP;
                                // otherwise the round ends silently and is rescheduled.
                                if (addresses != null && ips != null && !ips.isEmpty() && addresses.length > 0) {
                                    InetAddress address = addresses[0];
                                    String ipAddress = ips.get(0);

                                    if (address != null && ipAddress != null) {
                                        // Every attempt uses port 80 and times only the TCP
                                        // handshake.
                                        InetSocketAddress sockaddr = new InetSocketAddress(address, 80);
                                        Socket sock = null;
                                        siglab:
                                        {
                                            int sequence = 0;
                                            siglab1:
                                            {
                                                boolean flagEnd = false;
                                                sequence = 0;
                                                while (!flagEnd) {
                                                    if (sequence >= 4) {
                                                        break;
                                                    } else {
                                                        // Each attempt uses a fresh socket, closed in
                                                        // finally whatever the outcome.
                                                        sock = new Socket();
                                                        try {
                                                            long startTime = System.currentTimeMillis();
                                                            sock.connect(sockaddr, connectTimeoutMs);
                                                            long endTime = System.currentTimeMillis();
                                                            latencies[sequence] = endTime - startTime;
                                                        } catch (SocketTimeoutException e) {
                                                            latencies[sequence] = -1;
                                                            e.printStackTrace();
                                                        } catch (IOException e) {
                                                            latencies[sequence] = -2;
                                                            e.printStackTrace();
                                                        } finally {
                                                            try {
                                                                sock.close();
                                                            } catch (IOException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                        // 连续两次超时或连续两次 IO 异常时结束探测
                                                        if (latencies[sequence] == -1) {
                                                            connectTimeoutMs = connectTimeoutMs + 4 * 1000;
                                                            // Only back-to-back equal failures abort: -1, -2,
                                                            // -1, -2 runs all four attempts, while -1, -1 stops
                                                            // after two.
                                                            if (sequence > 0) {
                                                                if (latencies[sequence - 1] == -1) {
                                                                    flagEnd = true;
                                                                    // A negative sequence marks an aborted round, which
                                                                    // skips averaging and reporting.
                                                                    sequence = -1;
                                                                    break siglab1;
                                                                }
                                                            }
                                                        } else if (latencies[sequence] == -2) {
                                                            if (sequence > 0) {
                                                                if (latencies[sequence - 1] == -2) {
                                                                    flagEnd = true;
                                                                    sequence = -2;
                                                                    break siglab1;
                                                                }
                                                            }
                                                        }
                                                    }

                                                    sequence++;
                                                }
                                            }

                                            // Averaging runs only after all four attempts, so
                                            // every slot holds a value from this round.
                                            if (sequence != -1 && sequence != -2) {
                                                long sum = 0;
                                                int validCount = 0;
                                                for (int index = 0; index < 4; index++) {
                                                    // Only positive samples count, so failures and a 0
                                                    // ms connect are left out; for 80, -1, 120, 100 the
                                                    // sum is 300 over 3 samples.
                                                    if (latencies[index] > 0) {
                                                        sum += latencies[index];
                                                        validCount++;
                                                    }
                                                }

                                                if (validCount > 0) {
                                                    if (null != listener) {
                                                        // Integer division truncates the average, for
                                                        // example 301 / 3 gives 100.
                                                        int avgTimeInteger = (int) (sum / validCount);
                                                        int networkLevelInteger = 1;
                                                        // Boundaries fall on the better level: exactly 100
                                                        // ms is level 1 and exactly 200 ms is level 2.
                                                        if (avgTimeInteger > 100) {
                                                            //简单的网络质量区分 0-100优质 100-200良好 200以上差
                                                            if (avgTimeInteger <= 200) {
                                                                networkLevelInteger = 2;
                                                            } else {
                                                                networkLevelInteger = 3;
                                                            }
                                                        }
                                                        listener.onLatencyMeasured(avgTimeInteger, networkLevelInteger);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (null != listener) {
                                    listener.onError(StringDecoder.decode(""));
                                }
                            }
                        }
                    }
                    // Rescheduling happens even after a failed or skipped round, and stops only
                    // once stop() has nulled handlerThread.
                    if (handlerThread != null) {
                        handler.sendEmptyMessageDelayed(0, pollIntervalMs);
                    }
                }
            }
        };
    }

    /**
     * Looks up all addresses of the host and times the lookup. The map holds the address array
     * (null on UnknownHostException) and the elapsed milliseconds as a decimal string, under
     * decoded keys that the handler reads back.
     */
    public final Map<String, Object> resolveHost(String host) {
        InetAddress[] addresses = null;
        String timeLiveTime = null;
        long startTime = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        try {
            addresses = InetAddress.getAllByName(host);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (addresses != null) {
                // The elapsed time is kept as a string; the handler parses it with
                // Integer.parseInt.
                timeLiveTime = "" + elapsedTime;
            }
        } catch (UnknownHostException e) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            try {
                timeLiveTime = "" + elapsedTime;
                e.printStackTrace();
            } finally {
                // On a failed lookup the addresses entry is null, so the handler takes its retry
                // branch.
                map.put(StringDecoder.decode(""), null);
                map.put(StringDecoder.decode(""), timeLiveTime);
            }
            return map;
        }
        map.put(StringDecoder.decode(""), addresses);
        map.put(StringDecoder.decode(""), timeLiveTime);
        return map;
    }

    public void stop() {
        synchronized (HostLatencyProbe.class) {
            if (null != connectivityManager) {
                connectivityManager = null;
            }
            if (null != handler) {
                // Drops the pending next round so no new probe starts.
                handler.removeMessages(0);
            }
            if (handlerThread != null) {
                Looper looper = handlerThread.getLooper();
                if (looper != null) {
                    // quitSafely lets a message that is already due finish before the thread ends,
                    // and discards delayed ones.
                    looper.quitSafely();
                }
            }
            // With handlerThread null, a round still in progress does not reschedule itself.
            handlerThread = null;
            listener = null;
            if (null != ips) {
                ips.clear();
            }
            // Nulling ips makes any later round skip probing entirely.
            ips = null;
            connectivityManager = null;
        }
    }

    /**
     * 延时测量回调接口，用于将延时结果告知上层。
     */
    public interface LatencyListener {
        /**
         * Receives the truncated average in milliseconds and a level of 1, 2 or 3.
         */
        void onLatencyMeasured(long latencyMs, int networkLevel);

        /**
         * Receives a decoded message when no network is available.
         */
        void onError(String error);
    }

}
