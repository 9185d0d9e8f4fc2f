package com.dalvorio.sdjandroid.common.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Host activity of the BaseAllFragment screens, which reach it through getProxyActivity().
 */
public class AgentActivity extends AppCompatActivity {
}
