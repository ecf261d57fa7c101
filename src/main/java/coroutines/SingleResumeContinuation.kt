/*
 * Makes sure a continuation is resumed at most once, whether the resume comes before or after the
 * caller decides to suspend. The shared result field moves by compare-and-set from UNDECIDED
 * either to a stored value, which awaitResult then returns, or to COROUTINE_SUSPENDED, after which
 * resumeWith sets RESUMED and forwards to the delegate. Any further resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.CoroutineSingletons.RESUMED
import kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SingleResumeContinuation<T>(
    private val delegate: Continuation<T>,
    @Volatile private var result: Any?
) : Continuation<T>, CoroutineStackFrame {

    constructor(delegate: Continuation<T>) : this(delegate, UNDECIDED)

    fun awaitResult(): Any? {
        while (true) {
            val result = this.result // atomic read
            when {
                // If the compare-and-set fails, resumeWith won the race, so the loop reads the
                // field again and returns what it stored.
                result === UNDECIDED -> if (resultUpdater.compareAndSet(this, UNDECIDED, COROUTINE_SUSPENDED)) return COROUTINE_SUSPENDED
                result === RESUMED -> return COROUTINE_SUSPENDED // already called continuation, indicate SUSPENDED upward
                // A failure stored by an early resumeWith is rethrown to the caller.
                result is Result.Failure -> throw result.exception
                else -> return result // either COROUTINE_SUSPENDED or data
            }
        }
    }


    override val context: CoroutineContext
        get() = delegate.context

    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(value: Result<T>) {
        while (true) { // lock-free loop
            val result = this.result // atomic read
            when {
                result === UNDECIDED -> if (resultUpdater.compareAndSet(this, UNDECIDED, value.value)) return
                // Only the call that wins this compare-and-set forwards to the delegate.
                result === COROUTINE_SUSPENDED -> if (resultUpdater.compareAndSet(this, COROUTINE_SUSPENDED, RESUMED)) {
                    delegate.resumeWith(value)
                    return
                }
                else -> throw IllegalStateException("Already resumed")
            }
        }
    }

    override fun toString(): String = "SafeContinuation for $delegate"

    companion object {
        /**
         * The updater finds the volatile field by its name, so renaming result breaks it when the
         * class loads.
         */
        @Suppress("UNCHECKED_CAST")
        private val resultUpdater =
            AtomicReferenceFieldUpdater.newUpdater<SingleResumeContinuation<*>, Any?>(
                SingleResumeContinuation::class.java,
                Any::class.java,
                "result"
            )
    }

}
