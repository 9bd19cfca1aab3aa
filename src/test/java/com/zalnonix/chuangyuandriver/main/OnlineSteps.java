package com.zalnonix.chuangyuandriver.main;

import static org.robolectric.Shadows.shadowOf;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.Drivers;
import com.zalnonix.common.constant.PermissionCode;

import org.robolectric.RuntimeEnvironment;

import standin.backend.Account;

/** What the go-online tests add to a certified driver: the location permissions that the online slider asks for. */
final class OnlineSteps {
    private OnlineSteps() {
    }

    /** A driver whose owner certification passed, location permissions granted, as the online slider asks. */
    static Account certifiedDriver(AppHost host, String phone) {
        Account a = Drivers.certify(host.loginAs(phone));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionCode.LOCATION);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionCode.LOCATION_BACKGROUND);
        return a;
    }
}
