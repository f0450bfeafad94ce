package cn.ralvefen.haisen.fragment;

import android.support.v4.app.Fragment;

/**
 * A HomeActivity tab page; its content is not part of this project yet.
 */
public class MallFragment extends Fragment {
}
