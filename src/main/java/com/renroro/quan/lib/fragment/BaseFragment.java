/*
 * Common Fragment base that adds no behavior of its own.
 */
package com.renroro.quan.lib.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
