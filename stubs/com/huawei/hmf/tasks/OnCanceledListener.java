// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks, not served by any registry).
package com.huawei.hmf.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
