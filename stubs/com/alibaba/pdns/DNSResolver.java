package com.alibaba.pdns;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Aliyun public HTTPDNS resolver, written for this project. There is no HTTP DNS
 * service to ask, so hosts are resolved by the system's lookup (InetAddress.getAllByName; local
 * DNS is on unless setEnableLocalDns(false)), which also answers 127.0.0.1 and localhost. Answers
 * are kept for 60 seconds; preLoadDomains looks its hosts up ahead on a worker thread. A host that
 * can't be resolved gives an empty array.
 */
public class DNSResolver {
    private static final long TTL_MS = 60_000L;
    private static final DNSResolver INSTANCE = new DNSResolver();
    private static volatile boolean enableLocalDns = true;

    private final Map<String, String[]> cache = new HashMap<>();
    private final Map<String, Long> cachedAt = new HashMap<>();

    public static void Init(Context context, String accountId, String accessKeyId, String accessKeySecret) {
        INSTANCE.clear();
    }

    public static DNSResolver getInstance() {
        return INSTANCE;
    }

    public static void setEnableLocalDns(boolean enable) {
        enableLocalDns = enable;
    }

    public void preLoadDomains(String queryType, String[] domains) {
        if (domains == null) {
            return;
        }
        String[] hosts = domains.clone();
        Thread thread = new Thread(() -> {
            for (String host : hosts) {
                getIPsV4ByHost(host);
            }
        }, "DNSResolver-preload");
        thread.setDaemon(true);
        thread.start();
    }

    public String[] getIPsV4ByHost(String host) {
        if (host == null || host.isEmpty()) {
            return new String[0];
        }
        synchronized (this) {
            Long at = cachedAt.get(host);
            if (at != null && System.currentTimeMillis() - at < TTL_MS) {
                return cache.get(host).clone();
            }
        }
        if (!enableLocalDns) {
            return new String[0];
        }
        List<String> ips = new ArrayList<>();
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (address instanceof Inet4Address) {
                    ips.add(address.getHostAddress());
                }
            }
        } catch (UnknownHostException | SecurityException e) {
            return new String[0];
        }
        String[] result = ips.toArray(new String[0]);
        synchronized (this) {
            cache.put(host, result);
            cachedAt.put(host, System.currentTimeMillis());
        }
        return result.clone();
    }

    private synchronized void clear() {
        cache.clear();
        cachedAt.clear();
    }
}
