package com.evvetix.dns;

import com.alibaba.pdns.DNSResolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

/**
 * okhttp's host lookup over the HTTP DNS resolver (set up in MyApplication.initDNSResolver once
 * the user has agreed). When the resolver is not set up, has no answer or fails, the system's
 * lookup answers.
 */
public class OkHttpDns implements Dns {

    private static final OkHttpDns INSTANCE = new OkHttpDns();

    private OkHttpDns() {
    }

    public static OkHttpDns getInstance() {
        return INSTANCE;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        try {
            DNSResolver resolver = DNSResolver.getInstance();
            String[] ips = resolver == null ? null : resolver.getIPsV4ByHost(hostname);
            if (ips != null && ips.length > 0) {
                List<InetAddress> addresses = new ArrayList<>();
                for (String ip : ips) {
                    addresses.addAll(Arrays.asList(InetAddress.getAllByName(ip)));
                }
                if (!addresses.isEmpty()) {
                    return addresses;
                }
            }
        } catch (Exception ignored) {
            // Falls through to the system's lookup.
        }
        return Dns.SYSTEM.lookup(hostname);
    }
}
