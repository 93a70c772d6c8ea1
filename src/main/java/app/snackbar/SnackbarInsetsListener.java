package app.snackbar;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import insets.InsetsListener;

public final class SnackbarInsetsListener implements InsetsListener {

    public final BaseTransientBottomBar bar;

    public SnackbarInsetsListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    @NonNull
    public final androidx.core.view.c_2 onApplyInsets(View view, @NonNull androidx.core.view.c_2 insets) {

        BaseTransientBottomBar baseTransientBottomBar = this.bar;

        // All three inset values are stored before h(), so h() sees the current insets.
        baseTransientBottomBar.m_3 = insets.c();

        baseTransientBottomBar.n = insets.d();

        baseTransientBottomBar.o = insets.e();

        baseTransientBottomBar.h();

        // The same insets object is returned, so nothing is consumed here.
        return insets;
    }

}
