/*
 * Checks that APITest.testPriceData and testCategoryData log the parsed server answers under the
 * "APITest" tag. The answers arrive asynchronously, so the test polls the log with waitUntil. It
 * matches only message prefixes, because the rest of each toString depends on the data.
 */
package com.renroro.quan.network;

import static org.junit.Assert.assertTrue;

import com.renroro.quan.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    private static boolean logged(String start) {
        return ShadowLog.getLogsForTag("APITest").stream().anyMatch(l -> l.msg.startsWith(start));
    }

    /** Job 17: testPriceData and testCategoryData log the server's answers. */
    @Test
    public void apiTestLogsAnswers() {
        APITest.testPriceData();
        APITest.testCategoryData();
        TestServer.waitUntil(() -> logged("onResponse: BaseTaoKeBean{status=200")
                && logged("onResponse: CatalogueBean{type=[Type{"));
    }
}
