/*
 * Each test calls one ApiService method with empty maps, blocks on the RxJava result and asserts
 * the decoded model, so a wrongly named serialized field shows up as a null or default value.
 * setUp builds a fresh server per test whose dispatcher turns the request path into a classpath
 * resource name, and tearDown shuts it down. The Retrofit built here carries no interceptor or
 * signing, so only the JSON mapping is under test.
 */
package com.evvetix.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.evvetix.service.ApiService;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Parses one stored server answer per model family (a list, a detail, the plain success envelope)
 * through the converter and call adapter that ApiClient puts on its Retrofit, calling the real
 * ApiService methods against a MockWebServer that answers each path from
 * src/test/resources/api-samples/&lt;path&gt;.json. Checks that the fields are read under the keys
 * the server sends.
 */
public class ModelJsonTest {

    /**
     * One server per test, made in setUp and shut down in tearDown, so takeRequest never sees
     * another test's requests.
     */
    private MockWebServer server;
    private ApiService api;

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The encoded path starts with "/", e.g. "/app/v2/base/dept_space/list", so the
                // resource becomes "/api-samples/app/v2/base/dept_space/list.json", an absolute
                // classpath name.
                String path = request.getRequestUrl().encodedPath();
                try (InputStream in = ModelJsonTest.class.getResourceAsStream("/api-samples" + path + ".json")) {
                    // A missing sample answers 404, which makes the call fail, so the test fails
                    // on it instead of parsing an empty body.
                    if (in == null) {
                        return new MockResponse().setResponseCode(404);
                    }
                    // The explicit UTF-8 charset lets the non-ASCII text in the samples decode
                    // correctly.
                    return new MockResponse()
                            .setHeader("Content-Type", "application/json; charset=utf-8")
                            .setBody(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    // A sample that can't be read answers 500, which likewise fails the call.
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
        // start binds a free port; it must come before server.url, which needs that port.
        server.start();
        api = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void listModel() throws InterruptedException {
        SpaceListModel model = api.deptSpaceList(new HashMap<>(), new HashMap<>()).blockingGet();
        // takeRequest returns the first request recorded, confirming that the method hits the path
        // whose sample the model was parsed from.
        assertEquals("/app/v2/base/dept_space/list", server.takeRequest().getPath());

        assertEquals("200", model.getCode());
        assertEquals(Integer.valueOf(1), model.getData().getTotal());
        SpaceListModel.DataDTO.ListDTO space = model.getData().getList().get(0);
        assertEquals(Integer.valueOf(12), space.getId());
        assertEquals("一号门店", space.getName());
        assertEquals("华东区", space.getDept_name());
        assertEquals(Integer.valueOf(8), space.getStaff_num());
        assertEquals(Integer.valueOf(3), space.getChannel_online_num());
        // A delta of 0.0 demands exact equality; 120.5 can be held exactly as a double.
        assertEquals(120.5, space.getDistance(), 0.0);
        assertEquals("09:00", space.getYy_start_date());
        assertEquals("#FF6600", space.getTag_list().get(0).getColour());
        // getChannelList must give an empty list here, not null, and isSelect must be false.
        assertEquals(0, space.getChannelList().size());
        assertFalse(space.isSelect());
    }

    @Test
    public void detailModel() {
        DeviceChannelInfoModel model = api.devicesChannelInfo(new HashMap<>(), new HashMap<>()).blockingGet();

        assertEquals("200", model.getCode());
        DeviceChannelInfoModel.DataDTO channel = model.getData();
        assertEquals("D10000001", channel.getDeviceSerial());
        assertEquals(Integer.valueOf(1), channel.getChannelNo());
        assertEquals("收银台", channel.getChannelName());
        assertEquals(Integer.valueOf(2), channel.getFrom());
        assertEquals(Integer.valueOf(1), channel.getIs_quality());
        assertEquals(Integer.valueOf(0), channel.getIsEncrypt());
        assertEquals("https://pic.example/501.jpg", channel.getPicUrl());
        assertEquals("一号门店", channel.getSpace_info().getName());
        assertEquals("ABCDEF", channel.getDeviceInfo().getValidateCode());
        assertEquals("旗舰店", channel.getTag_list().get(0).getName());
        // The watermark is only checked as present after parsing.
        assertNotNull(channel.getWatermark());
    }

    @Test
    public void successEnvelope() {
        HttpSuccessModel model = api.deptDel(new HashMap<>(), new HashMap<>()).blockingGet();

        assertEquals("200", model.getCode());
        assertEquals("删除成功", model.getMsg());
        // The inner data has its own code and msg, apart from the outer envelope's, and both
        // levels must be read.
        assertEquals("0", model.getData().getCode());
        assertEquals("ok", model.getData().getMsg());
    }
}
