/*
 * Runs a MineFragment action only when WRITE_EXTERNAL_STORAGE is granted. Each WithPermissionCheck
 * method calls its action at once if the permission is already held; otherwise it requests the
 * permission under its own request code. The fragment has to forward its permission result to
 * onRequestPermissionsResult, which maps the code back to the action.
 */
package com.jalvivan.hr.ui.fragment;

import permissions.dispatcher.PermissionUtils;

final class MineFragmentPermissionsDispatcher {
    private static final int REQUEST_INITPERMISSON = 0;

    private static final int REQUEST_ONPERMISSIONDENIED = 1;

    private static final String[] PERMISSION_INITPERMISSON = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_ONPERMISSIONDENIED = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private MineFragmentPermissionsDispatcher() {
    }

    static void initPermissonWithPermissionCheck(MineFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_INITPERMISSON)) {
            target.initPermisson();
        } else {
            target.requestPermissions(PERMISSION_INITPERMISSON, REQUEST_INITPERMISSON);
        }
    }

    static void onPermissionDeniedWithPermissionCheck(MineFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONPERMISSIONDENIED)) {
            target.onPermissionDenied();
        } else {
            target.requestPermissions(PERMISSION_ONPERMISSIONDENIED, REQUEST_ONPERMISSIONDENIED);
        }
    }

    /**
     * The action runs only when verifyPermissions accepts the grant results. A denial does
     * nothing, and so does an unknown request code.
     */
    static void onRequestPermissionsResult(MineFragment target, int requestCode,
            int[] grantResults) {
        switch (requestCode) {
            case REQUEST_INITPERMISSON:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.initPermisson();
                }
                break;
            case REQUEST_ONPERMISSIONDENIED:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onPermissionDenied();
                }
                break;
            default:
                break;
        }
    }
}
