/*
 * Wraps Android BLE access for one peripheral at a time. startScan runs a low-latency scan for up
 * to SCAN_PERIOD ms and keeps named devices whose advertisement bytes contain a marker text.
 * connectToDevice opens a GATT link, and the GATT callback then drives the rest: it discovers
 * services after a short delay, picks the notify and write characteristics by UUID, and enables
 * notifications. sendData writes to the chosen write characteristic, and every notification is
 * passed on to DataCallback. The isScanning, isConnected and isSubscribed flags are shared between
 * the public methods and the callbacks, and BluetoothCallback receives progress logs and errors.
 */
package com.evvetix.common.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MyBluetoothManager {
    private static final String TAG = "ProtocolUtils";
    /**
     * Scan timeout in milliseconds. stopScanRunnable fires this long after each successful
     * startScan, so 10000 gives a 10-second scan.
     */
    private static final long SCAN_PERIOD = 10000;
    private boolean isScanning = false;
    private boolean isConnected = false;
    private boolean isSubscribed = false;
    /**
     * Set from the device name in connectToDevice, so it can hold whatever getName returns there,
     * including null. It is not cleared on disconnect.
     */
    private String connectedDeviceName = "";

    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner bluetoothLeScanner;
    private BluetoothGatt bluetoothGatt;
    private BluetoothDevice connectedDevice;

    // 特征值
    private BluetoothGattCharacteristic notifyCharacteristic;
    /**
     * Both are reset to null on every connectToDevice and chosen again in
     * findTargetCharacteristics. sendData needs writeCharacteristic, and subscribeToNotifications
     * needs notifyCharacteristic.
     */
    private BluetoothGattCharacteristic writeCharacteristic;

    // 扫描结果
    private List<BluetoothDevice> discoveredDevices = new ArrayList<>();
    /**
     * deviceMap is keyed by device address so that each device enters discoveredDevices at most
     * once per scan. Both collections are cleared at the start of every scan.
     */
    private Map<String, BluetoothDevice> deviceMap = new HashMap<>();

    // Handler
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Checking isScanning makes the timer a no-op when the scan was already stopped by hand or by
     * onScanFailed. startScan removes and re-posts it, so only the latest scan's timer is pending.
     */
    private final Runnable stopScanRunnable = () -> {
        if (isScanning) {
            stopScan();
        }
    };

    // 回调接口
    private BluetoothCallback bluetoothCallback;
    /**
     * Either callback may be null; every call site checks for null before invoking it.
     */
    private DataCallback dataCallback;

    // ========== 1. 初始化 ==========
    public MyBluetoothManager(Context context) {
        this.context = context;
        initBluetooth();
    }

    /**
     * An absent adapter leaves bluetoothAdapter null, and a disabled one is kept but only
     * reported. startScan rechecks both conditions on each call.
     */
    private void initBluetooth() {
        try {
            BluetoothManager bluetoothManager =
                (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager != null) {
                bluetoothAdapter = bluetoothManager.getAdapter();
            }

            if (bluetoothAdapter == null) {
                Log.e(TAG, "设备不支持蓝牙");
                if (bluetoothCallback != null) {
                    bluetoothCallback.onError("设备不支持蓝牙");
                }
                return;
            }

            if (!bluetoothAdapter.isEnabled()) {
                Log.e(TAG, "蓝牙未开启");
                if (bluetoothCallback != null) {
                    bluetoothCallback.onError("蓝牙未开启");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "初始化蓝牙失败: " + e.getMessage());
            if (bluetoothCallback != null) {
                bluetoothCallback.onError("初始化蓝牙失败: " + e.getMessage());
            }
        }
    }

    // ========== 2. 扫描设备 ==========
    public void startScan() {
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            Log.e(TAG, "蓝牙未开启");
            if (bluetoothCallback != null) {
                bluetoothCallback.onError("蓝牙未开启");
            }
            return;
        }

        // A second startScan during a scan works as a toggle: it stops the running scan and
        // returns without starting a new one.
        if (isScanning) {
            stopScan();
            return;
        }

        discoveredDevices.clear();
        deviceMap.clear();

        try {
            // The scanner is fetched again on every scan, and a null result is reported as an
            // error instead of being used.
            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
            if (bluetoothLeScanner == null) {
                Log.e(TAG, "无法获取蓝牙扫描器");
                if (bluetoothCallback != null) {
                    bluetoothCallback.onError("无法获取蓝牙扫描器");
                }
                return;
            }

            // The flag is set before the platform call so that the catch block and onScanFailed
            // can reset it.
            isScanning = true;
            if (bluetoothCallback != null) {
                bluetoothCallback.onLog("info", "🔍 开始扫描蓝牙设备...");
            }

            ScanSettings scanSettings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .build();

            // An empty filter list lets every advertisement through. Selection happens in
            // onScanResult through the name check and isEZVIZDevice.
            List<ScanFilter> scanFilters = new ArrayList<>();
            bluetoothLeScanner.startScan(scanFilters, scanSettings, scanCallback);

            // 10秒后停止扫描
            handler.removeCallbacks(stopScanRunnable);
            handler.postDelayed(stopScanRunnable, SCAN_PERIOD);

        } catch (Exception e) {
            Log.e(TAG, "开始扫描失败: " + e.getMessage());
            isScanning = false;
            if (bluetoothCallback != null) {
                bluetoothCallback.onError("开始扫描失败: " + e.getMessage());
            }
        }
    }

    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);

            try {
                BluetoothDevice device = result.getDevice();
                String deviceName = device.getName();
                String deviceAddress = device.getAddress();

                // Devices that advertise no name are dropped even when the marker text matches.
                if (deviceName != null && isEZVIZDevice(result)) {
                    if (!deviceMap.containsKey(deviceAddress)) {
                        deviceMap.put(deviceAddress, device);
                        discoveredDevices.add(device);

                        if (bluetoothCallback != null) {
                            bluetoothCallback.onLog("info", "📱 发现设备: " + deviceName + " (" + deviceAddress + ")");
                            bluetoothCallback.onDeviceDiscovered(device);
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "处理扫描结果失败: " + e.getMessage());
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            Log.e(TAG, "扫描失败，错误码: " + errorCode);
            isScanning = false;
            if (bluetoothCallback != null) {
                bluetoothCallback.onError("扫描失败，错误码: " + errorCode);
            }
        }
    };

    private boolean isEZVIZDevice(ScanResult result) {
        try {
            // The raw advertisement is decoded with the default charset, and the marker is
            // searched for anywhere in it, so a match in any field counts. A null scan record
            // throws into the catch and yields false.
            byte[] bytes = result.getScanRecord().getBytes();
            if (bytes == null) return false;

            String payload = new String(bytes);
            return payload.contains("EZVIZ");
        } catch (Exception e) {
            Log.e(TAG, "检查EZVIZ设备失败: " + e.getMessage());
            return false;
        }
    }

    public void stopScan() {
        try {
            // This is a no-op when no scan is running, which lets connectToDevice call it
            // unconditionally.
            if (bluetoothLeScanner != null && isScanning) {
                bluetoothLeScanner.stopScan(scanCallback);
                isScanning = false;
                if (bluetoothCallback != null) {
                    bluetoothCallback.onLog("info", "🛑 停止扫描蓝牙设备");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "停止扫描失败: " + e.getMessage());
        }
    }

    // ========== 3. 连接设备 ==========
    public void connectToDevice(BluetoothDevice device) {
        try {
            if (bluetoothCallback != null) {
                bluetoothCallback.onLog("info", "正在连接到设备: " + device.getName());
            }

            stopScan();

            // The previous GATT handle is closed before a new one is opened, so only one link is
            // held, and the flags are reset so the old link's state is not reported.
            if (bluetoothGatt != null) {
                bluetoothGatt.close();
                isConnected = false;
                isSubscribed = false;
            }
            notifyCharacteristic = null;
            writeCharacteristic = null;

            // autoConnect is false and the transport is forced to LE. connectGatt returns at once;
            // the outcome arrives later in onConnectionStateChange.
            bluetoothGatt = device.connectGatt(context, false, gattCallback,
                    BluetoothDevice.TRANSPORT_LE);
            connectedDevice = device;
            connectedDeviceName = device.getName();

        } catch (Exception e) {
            Log.e(TAG, "连接设备失败: " + e.getMessage());
            if (bluetoothCallback != null) {
                bluetoothCallback.onError("连接设备失败: " + e.getMessage());
            }
        }
    }

    private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);

            // Only newState is examined; the status argument does not affect which branch runs.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                isConnected = true;
                if (bluetoothCallback != null) {
                    bluetoothCallback.onLog("info", "设备连接成功");
                    bluetoothCallback.onDeviceConnected(connectedDevice);
                }

                // Service discovery is posted 500 ms later on the main-looper handler. The null
                // check matters because a disconnect in between closes bluetoothGatt and sets it
                // to null.
                handler.postDelayed(() -> {
                    try {
                        if (bluetoothGatt != null) {
                            bluetoothGatt.discoverServices();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "发现服务失败: " + e.getMessage());
                    }
                }, 500);

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                isConnected = false;
                isSubscribed = false;

                if (bluetoothCallback != null) {
                    bluetoothCallback.onLog("info", "设备已断开连接");
                    bluetoothCallback.onDeviceDisconnected(connectedDevice);
                }

                // After a disconnect the handle is closed and set to null. sendData then reports
                // that it is not connected, and a new connectToDevice is needed to reconnect.
                try {
                    if (bluetoothGatt != null) {
                        bluetoothGatt.close();
                        bluetoothGatt = null;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "清理蓝牙GATT资源失败: " + e.getMessage());
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);

            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (bluetoothCallback != null) {
                    bluetoothCallback.onLog("info", "发现服务");
                    bluetoothCallback.onServiceDiscovered();
                }
                // The characteristic lookup runs only after a successful discovery, because
                // getServices holds the discovered services only once discovery has completed.
                findTargetCharacteristics();
            } else {
                if (bluetoothCallback != null) {
                    bluetoothCallback.onError("发现服务失败: " + status);
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic,
                                         int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                byte[] data = characteristic.getValue();
                if (bluetoothCallback != null) {
                    bluetoothCallback.onLog("info", "读取特征值成功: " + bytesToHex(data));
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic,
                                          int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (bluetoothCallback != null) {
                    bluetoothCallback.onLog("info", "写入特征值成功");
                }
            } else {
                if (bluetoothCallback != null) {
                    bluetoothCallback.onError("写入特征值失败: " + status);
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            try {
                byte[] data = characteristic.getValue();

                // 打印原始数据用于调试
                String hexData = bytesToHex(data);
                Log.d(TAG, "📨 收到原始数据 (" + data.length + "字节): " + hexData);

                // 检查是否是密钥交换响应（头部: 2字节魔数, 1字节长度, 2字节保留, 2字节MessageID）
                if (data.length >= 7) {
                    ByteBuffer buffer = ByteBuffer.wrap(data);
                    buffer.order(ByteOrder.LITTLE_ENDIAN);

                    int magic = buffer.getShort(0) & 0xFFFF;
                    if (magic == 0x55AA) {
                        int payloadLen = buffer.get(2) & 0xFF;
                        int messageId = buffer.getShort(5) & 0xFFFF;

                        Log.d(TAG, "解析到MessageID: 0x" + String.format("%04X", messageId));

                        if (messageId == 0x0502) {
                            Log.d(TAG, "✅ 收到密钥交换响应，长度: " + payloadLen + "字节");
                        }
                    }
                }

                // Every notification reaches dataCallback whether or not its header matched,
                // because the parsing above only logs.
                if (dataCallback != null) {
                    dataCallback.onDataReceived(data);
                }
            } catch (Exception e) {
                Log.e(TAG, "处理特征值变化失败: " + e.getMessage());
            }
        }
    };

    // ========== 4. 查找目标特征值 ==========
    private void findTargetCharacteristics() {
        if (bluetoothGatt == null) return;

        try {
            List<BluetoothGattService> services = bluetoothGatt.getServices();
            if (bluetoothCallback != null) {
                bluetoothCallback.onLog("info", "发现 " + services.size() + " 个服务");
            }

            // Two service UUIDs are accepted. If both contain a matching characteristic, the one
            // visited later in the service list wins, because each match overwrites the field.
            final UUID TARGET_SERVICE_UUID = UUID.fromString("0000fccc-0000-1000-8000-00805f9b34fb");
            final UUID ALTERNATIVE_SERVICE_UUID = UUID.fromString("0000fdcc-0000-1000-8000-00805f9b34fb");

            for (BluetoothGattService service : services) {
                UUID serviceUUID = service.getUuid();

                if (serviceUUID.equals(TARGET_SERVICE_UUID) ||
                        serviceUUID.equals(ALTERNATIVE_SERVICE_UUID)) {

                    List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                    for (BluetoothGattCharacteristic characteristic : characteristics) {
                        UUID charUUID = characteristic.getUuid();
                        int properties = characteristic.getProperties();

                        // 通知特征值
                        final UUID NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("0000fed8-0000-1000-8000-00805f9b34fb");

                        // 写入特征值
                        final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("0000fed5-0000-1000-8000-00805f9b34fb");
                        final UUID ALTERNATIVE_WRITE_UUID = UUID.fromString("0000fedb-0000-1000-8000-00805f9b34fb");
                        final UUID ALTERNATIVE_WRITE_UUID1 = UUID.fromString("0000fed6-0000-1000-8000-00805f9b34fb");

                        if (charUUID.equals(NOTIFY_CHARACTERISTIC_UUID)) {
                            notifyCharacteristic = characteristic;
                            if (bluetoothCallback != null) {
                                bluetoothCallback.onLog("info", "✅ 找到通知特征值: " + charUUID);
                            }
                        }

                        if (charUUID.equals(WRITE_CHARACTERISTIC_UUID)) {
                            writeCharacteristic = characteristic;
                            if (bluetoothCallback != null) {
                                bluetoothCallback.onLog("info", "✅ 找到可写特征值: " + charUUID);
                            }
                        }
                    }
                }
            }

            // A missing write characteristic is not reported here; the problem surfaces later as
            // an error from sendData.
            if (notifyCharacteristic != null) {
                subscribeToNotifications();
            } else {
                Log.e(TAG, "未找到通知特征值");
                if (bluetoothCallback != null) {
                    bluetoothCallback.onError("未找到通知特征值");
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "查找目标特征值失败: " + e.getMessage());
            if (bluetoothCallback != null) {
                bluetoothCallback.onError("查找目标特征值失败: " + e.getMessage());
            }
        }
    }

    // ========== 5. 订阅通知 ==========
    private void subscribeToNotifications() {
        if (bluetoothGatt == null || notifyCharacteristic == null) {
            return;
        }

        try {
            // Two steps are needed to enable notifications. The local enable only routes
            // notifications to this client, and the peripheral starts sending them once the
            // standard client configuration descriptor 0x2902 is written with
            // ENABLE_NOTIFICATION_VALUE.
            bluetoothGatt.setCharacteristicNotification(notifyCharacteristic, true);

            final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
            BluetoothGattDescriptor descriptor =
                    notifyCharacteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);

            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                boolean written = bluetoothGatt.writeDescriptor(descriptor);

                // A true result only means the descriptor write was started, yet isSubscribed and
                // onSubscribed follow from it. When the descriptor is absent, nothing is reported
                // and isSubscribed stays false.
                if (written) {
                    isSubscribed = true;
                    if (bluetoothCallback != null) {
                        bluetoothCallback.onLog("info", "✅ 订阅成功");
                        bluetoothCallback.onSubscribed();
                    }
                } else {
                    Log.e(TAG, "写入描述符失败");
                    if (bluetoothCallback != null) {
                        bluetoothCallback.onError("订阅通知失败");
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "订阅通知失败: " + e.getMessage());
            if (bluetoothCallback != null) {
                bluetoothCallback.onError("订阅通知失败: " + e.getMessage());
            }
        }
    }

    // ========== 6. 发送数据 ==========
    public void sendData(byte[] data) {
        if (bluetoothGatt == null || writeCharacteristic == null) {
            Log.e(TAG, "未连接或无可写特征值");
            if (bluetoothCallback != null) {
                bluetoothCallback.onError("未连接或无可写特征值");
            }
            return;
        }

        // isConnected is checked separately because it is cleared at once by disconnect, while
        // bluetoothGatt stays non-null until the DISCONNECTED callback arrives.
        if (!isConnected) {
            Log.e(TAG, "设备未连接");
            if (bluetoothCallback != null) {
                bluetoothCallback.onError("设备未连接");
            }
            return;
        }

        try {
            if (bluetoothCallback != null) {
                bluetoothCallback.onLog("info", "📤 发送数据: " + bytesToHex(data));
            }

            // The value is stored on the characteristic before the write request, and the write is
            // sent with the characteristic's own write type.
            writeCharacteristic.setValue(data);

            int properties = writeCharacteristic.getProperties();
            boolean write = false;

            // Either write property leads to the same call. A characteristic that has neither
            // property is rejected before any write happens.
            if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) {
                write = bluetoothGatt.writeCharacteristic(writeCharacteristic);
            } else if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
                write = bluetoothGatt.writeCharacteristic(writeCharacteristic);
            } else {
                Log.e(TAG, "特征值不支持写入操作");
                if (bluetoothCallback != null) {
                    bluetoothCallback.onError("特征值不支持写入操作");
                }
                return;
            }

            // False means the request was not started. A request that was started reports its
            // result later in onCharacteristicWrite.
            if (!write) {
                Log.e(TAG, "发送数据失败");
                if (bluetoothCallback != null) {
                    bluetoothCallback.onError("发送数据失败");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "发送数据失败: " + e.getMessage());
            if (bluetoothCallback != null) {
                bluetoothCallback.onError("发送数据失败: " + e.getMessage());
            }
        }
    }

    // ========== 7. 断开连接 ==========
    public void disconnect() {
        try {
            if (bluetoothGatt != null) {
                // This only requests a disconnect, although the flags are cleared right away.
                // Closing the handle and setting it to null happen in onConnectionStateChange.
                bluetoothGatt.disconnect();
                isConnected = false;
                isSubscribed = false;
                if (bluetoothCallback != null) {
                    bluetoothCallback.onLog("info", "断开设备连接");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "断开连接失败: " + e.getMessage());
        }
    }

    // ========== 辅助方法 ==========
    public static String bytesToHex(byte[] bytes) {
        // Each byte becomes two uppercase hex digits followed by a space, and trim removes the
        // final space. For example, 0A FF becomes "0A FF", while null or an empty array gives "".
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X ", b));
        }
        return sb.toString().trim();
    }

    // 状态查询方法
    public boolean isScanning() {
        return isScanning;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public String getConnectedDeviceName() {
        return connectedDeviceName;
    }

    /**
     * Returns the live list itself, which the next startScan clears and scan results add to.
     */
    public List<BluetoothDevice> getDiscoveredDevices() {
        return discoveredDevices;
    }

    // 回调设置
    public void setBluetoothCallback(BluetoothCallback callback) {
        this.bluetoothCallback = callback;
    }

    public void setDataCallback(DataCallback callback) {
        this.dataCallback = callback;
    }

    // 回调接口
    public interface BluetoothCallback {
        /**
         * type is a level label; this class passes only "info".
         */
        void onLog(String type, String message);
        void onDeviceDiscovered(BluetoothDevice device);
        void onDeviceConnected(BluetoothDevice device);
        void onDeviceDisconnected(BluetoothDevice device);
        void onServiceDiscovered();
        void onSubscribed();
        void onError(String error);
    }

    public interface DataCallback {
        void onDataReceived(byte[] data);
    }
}
