package app.update2;

import android.os.Build;
import android.view.View;

import s0.z0_2;

public final class UpdateCallback implements h2.e_2 {
    public final int id;
    public final Object target;

    public UpdateCallback(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object m(Object value, M1.d_2 continuation) {
        // id picks both the behaviour and the type target must have. A mismatched pair fails with
        // ClassCastException.
        switch (this.id) {
            case 0:
                UpdateManager updateManager = (UpdateManager) this.target;
                UpdateState state = updateManager.getState();
                Integer num = (Integer) value;
                // Only a nonzero value during Installing fails the install. A null, a zero, or any
                // value in another state is ignored.
                if (num != null && num.intValue() != 0 && (state instanceof Installing)) {
                    updateManager.setState(new Failed(((Installing) state).release, 2131361953));
                }
                return I1.n_2.a;
            case 1:
                ((z0_2) this.target).h.i(((Number) value).floatValue());
                return I1.n_2.a;
            default:
                z.s_2 holder = (z.s_2) this.target;
                // This only runs on API 34 and newer. Older versions do nothing here.
                if (Build.VERSION.SDK_INT >= 34) {
                    z.h_2.a.a(holder.w(), (View) holder.i);
                }
                return I1.n_2.a;
        }
    }
}
