/*
 * Extension functions combine Result values that hold either a Success value or a Failure error,
 * transforming one side and passing the other through unchanged. Chaining and combining stop at a
 * failure and keep its error, while the unwrap functions get the success value and throw, fall
 * back or return null on failure.
 */
@file:JvmName("ResultKt")

package com.netflix.games

inline fun <A, B, X> Result<out A, out X>.flatMap(f: (A) -> Result<out B, out X>): Result<B, X> = when (this) {
    is Result.Success -> f(this.value)
    is Result.Failure -> Result.Failure(this.error)
}

inline fun <A, X, Z> Result<out A, out X>.fold(f: (A) -> Z, g: (X) -> Z) : Z =
    when (this) {
        is Result.Success -> f(this.value)
        is Result.Failure ->  g(this.error)
    }

inline fun <A, B, X> Result<out A, out X>.map(f: (A) -> B): Result<B, X> = when (this) {
    is Result.Success -> Result.Success(f(this.value))
    is Result.Failure -> Result.Failure(this.error)
}

/**
 * ra is checked first, so when both fail the error from ra is returned and f is never called.
 */
inline fun <A, B, C, X> map2(ra: Result<out A, out X>, rb: Result<out B, out X>,
                             f: (A, B) -> C) : Result<C, X> = when (ra) {
    is Result.Success -> when (rb) {
        is Result.Success -> Result.Success(f(ra.value, rb.value))
        is Result.Failure -> Result.Failure(rb.error)
    }
    is Result.Failure -> Result.Failure(ra.error)
}

inline fun <A, X, Y> Result<out A, out X>.mapFailure(g: (X) -> Y): Result<A, Y> = when (this) {
    is Result.Success -> Result.Success(this.value)
    is Result.Failure -> Result.Failure(g(this.error))
}

/**
 * For [Failure(e1), Failure(e2)] the leftmost error e1 wins, because each map2 checks the earlier
 * element first; an empty list gives Success of an empty list.
 */
inline fun <A, X> List<Result<out A, out X>>.sequence(): Result<List<A>, X> =
    this.foldRight<Result<out A, out X>, Result<List<A>, X>>(Result.Success(listOf<A>()), {
        listx, alistr -> map2(listx, alistr, { l: A, lr: List<A> -> listOf(l) + lr })
    })

/**
 * The thrown exception's message is the error's toString.
 */
inline fun <A, X> Result<out A, out X>.unwrap(): A =
    this.unwrapOrElse { throw IllegalStateException(it.toString()) }

fun <A, X> Result<out A, out X>.unwrapOrElse(f: (X) -> A): A = when (this) {
    is Result.Success -> this.value
    is Result.Failure -> f(this.error)
}

inline fun <A : Any, X : Any> Result<out A, out X>.unwrapOrDefault(default: A): A =
    this.unwrapOrElse { default }

inline fun <A, X> Result<out A, out X>.unwrapOrNull(): A? = when (this) {
    is Result.Success -> this.value
    is Result.Failure -> null
}
