/*
 * Starts the policy screen with no extras and checks that the first visible text is its title and
 * the second is the whole policy, judged by its opening and closing words.
 */
package com.dd2007.app.dongheyuanzi;

import com.dd2007.app.dongheyuanzi.MVP.activity.TextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {
    @Test
    public void showsThePolicyUnderItsTitle() {
        TextActivity screen = AppRun.start(TextActivity.class, null);
        List<String> texts = AppRun.texts(screen);
        assertEquals("隐私权限与用户协议", texts.get(0));
        assertTrue(texts.get(1).startsWith("隐私政策\n本应用尊重并保护所有使用服务用户的个人隐私权。"));
        assertTrue(texts.get(1).endsWith("本协议最终解释权归示例科技集团所有。 "));
    }
}
