// Stand-in for the support library's Fragment, under its shrunk name; no served package provides
// it. The framework's callbacks reach the shrunk names that the app overrides.
package a.b.d.a;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike the support library's Fragment, which does not extend the framework's Fragment and runs
 * its own lifecycle, this stub is a framework Fragment that forwards those callbacks.
 */
public class h extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Q(savedInstanceState);
    }

    /** onCreate. */
    public void Q(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a0(inflater, container, savedInstanceState);
    }

    /** onCreateView. */
    public View a0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        T(context);
    }

    /** onAttach. */
    public void T(Context context) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        R(requestCode, resultCode, data);
    }

    /** onActivityResult. */
    public void R(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        p0(requestCode, permissions, grantResults);
    }

    /** onRequestPermissionsResult. */
    public void p0(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        g1(isVisibleToUser);
    }

    /** setUserVisibleHint. */
    public void g1(boolean isVisibleToUser) {
    }

    /** getArguments. */
    public Bundle l() {
        return getArguments();
    }

    /** setArguments. */
    public void X0(Bundle args) {
        setArguments(args);
    }

    /** getString. */
    public String D(int resId) {
        return getString(resId);
    }

    /** startActivity. */
    public void h1(Intent intent) {
        startActivity(intent);
    }

    /** startActivityForResult. */
    public void j1(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
}
