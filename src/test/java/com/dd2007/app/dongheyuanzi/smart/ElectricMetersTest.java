/*
 * Starts the meter list screen under Robolectric with a JSON array of two meters passed as an
 * intent extra, then compares every text the screen shows after its first. The same JSON goes in
 * under the "electricMeters" or the "waterMeters" key, and the rows differ only in label and unit
 * (电表编号/度 against 水表编号/吨). An empty array leaves only the empty-view text.
 */
package com.dd2007.app.dongheyuanzi.smart;

import android.content.Intent;

import com.dd2007.app.dongheyuanzi.AppRun;
import com.dd2007.app.dongheyuanzi.MVP.activity.smart.WaterElectricMeter.ElectricMeters.ElectricMetersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ElectricMetersTest {
    private static final String METERS = "[{\"meterName\":\"客厅电表\",\"meterNo\":\"E01\",\"address\":\"1栋101\",\"reading\":\"120.5\",\"balance\":\"36.20\"},"
            + "{\"meterName\":\"厨房\",\"meterNo\":\"E02\",\"address\":\"1栋101\",\"reading\":\"8\",\"balance\":\"0.00\"}]";

    /**
     * Starts the screen with the JSON under the given extra key and lets pending work run through
     * AppRun.settle. It then drops the first collected text, so callers compare only what the list
     * shows; for "[]" that is the empty view's message alone.
     */
    private List<String> listed(String extra, String json) {
        ElectricMetersActivity screen = AppRun.start(ElectricMetersActivity.class, new Intent().putExtra(extra, json));
        AppRun.settle(50);
        List<String> texts = AppRun.texts(screen);
        return texts.subList(1, texts.size());
    }

    @Test
    public void electricMetersAreListedWithTheirFields() {
        assertEquals(Arrays.asList("客厅电表", "电表编号：E01", "1栋101", "当前读数：120.5度", "剩余金额：¥36.20",
                "厨房", "电表编号：E02", "1栋101", "当前读数：8度", "剩余金额：¥0.00"), listed("electricMeters", METERS));
    }

    @Test
    public void waterMetersAreListedWithTheirFields() {
        assertEquals(Arrays.asList("客厅电表", "水表编号：E01", "1栋101", "当前读数：120.5吨", "剩余金额：¥36.20",
                "厨房", "水表编号：E02", "1栋101", "当前读数：8吨", "剩余金额：¥0.00"), listed("waterMeters", METERS));
    }

    @Test
    public void anEmptyArrayShowsTheEmptyView() {
        assertEquals(Arrays.asList("暂无设备"), listed("electricMeters", "[]"));
    }
}
