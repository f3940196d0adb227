package app.analytics

import a9.c1_2
import a9.l1_2
import a9.o1_2
import androidx.lifecycle.e1_2
import androidx.lifecycle.g1_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import d1.x0_2
import java.util.concurrent.ConcurrentHashMap
import l7.y0_2

class AnalyticsComponent() : g1_2, h1.b_2, e3.f_2, u0.b_2, p4.g_2 {

    constructor(storageManager: z8.u_2) : this() {
        z8.q_2.d
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    override fun b(key: String?, storeName: String?): String? = null

    override fun a(error: u0.a_2): Nothing = throw error

    override fun c(modelClass: Class<*>): e1_2 = x0_2(true)

    override fun d(container: z4.c_2): Any? = AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    override fun f(modelClass: c7.c_2, extras: h1.d_2): e1_2 = a.h_2.a(this, modelClass, extras)

    override fun m(modelClass: Class<*>, extras: h1.d_2): e1_2 = c(modelClass)

    companion object {
        @JvmField var instance: AnalyticsComponent? = null

        // Synchronized so two threads cannot both see null and create separate instances.
        @Synchronized
        fun getInstance(): AnalyticsComponent {
            if (instance == null) {
                instance = AnalyticsComponent()
            }
            return instance!!
        }

        // Every collected cleanup runs even if earlier ones fail. The first failure is rethrown
        // after the loop, and each later one is passed to w2.a_2.c with it.
        suspend fun invokeAllSafely(owner: AnalyticsComponent, children: List<*>, context: u0.e0_2) {
            var error: Throwable? = null
            val cleanUps = ArrayList<suspend () -> Unit>()
            context.a(u0.g_2(children, cleanUps, null))
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (error == null) {
                        error = e
                    } else {
                        w2.a_2.c(error, e)
                    }
                }
            }
            if (error != null) throw error
        }

        fun erasedProjection(
            typeParameter: y0_2,
            typeAttr: a9.c_2,
            typeParameterUpperBoundEraser: c1_2,
            erasedUpperBound: a9.z_2
        ): a9.l0_2 {
            // Any other attribute type gets the upper bound with out variance, unchecked.
            if (typeAttr !is y7.a_2) {
                return a9.l0_2(erasedUpperBound, o1_2.OUT_VARIANCE)
            }

            // When typeAttr.c is false, the value from g(1) is used instead.
            var attr = if (typeAttr.c) typeAttr else typeAttr.g(1)

            return when (q.h_2.c(attr.b)) {
                0, 1 -> {
                    if (!typeParameter.D().v) {
                        a9.l0_2(q8.e_2.e(typeParameter).n(), o1_2.INVARIANT)
                    } else {
                        // An upper bound whose L0().l() is non-empty is projected out; otherwise
                        // l1_2.l decides.
                        if (erasedUpperBound.L0().l().isNotEmpty()) {
                            a9.l0_2(erasedUpperBound, o1_2.OUT_VARIANCE)
                        } else {
                            l1_2.l(typeParameter, attr)
                        }
                    }
                }
                2 -> a9.l0_2(erasedUpperBound, o1_2.INVARIANT)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
