/*
 * Checks that asking to buy headwear 99 fails with HeadwearPulledOffShelvesException rather than
 * completing, as reported by awaitError.
 */
package com.dratavan.xchat_android_core.decoration.headwear;

import static org.junit.Assert.assertTrue;

import com.dratavan.xchat_android_core.decoration.headwear.throwable.HeadwearPulledOffShelvesException;

import org.junit.Test;

import testing.AppTest;

public class HeadwearModelTest extends AppTest {

    @Test
    public void buyingAHeadwearNoLongerOnSaleTellsTheStoreItWasPulled() {
        signIn("13900000152", "Shopper");
        assertTrue(awaitError(HeadwearModel.get().buyHeadWear(99, "1")) instanceof HeadwearPulledOffShelvesException);
    }
}
