// Stands in for the myTarget adapter's banner view factory.
package com.yandex.mobile.ads.mediation.banner

import android.content.Context
import com.my.target.ads.MyTargetView

class MyTargetViewFactory {
    fun create(context: Context) = MyTargetView(context)
}
