package com.dalvorio.sdjandroid.common.widget.dialog

import android.content.Context
import android.view.Gravity

/**
 * BaseDialog centred on the screen at the size of its content.
 */
open class BaseDialog2(context: Context) : BaseDialog(context, Gravity.CENTER)
