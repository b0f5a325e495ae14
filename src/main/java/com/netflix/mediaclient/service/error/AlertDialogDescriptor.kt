package com.netflix.mediaclient.service.error

/** An alert to show: title, message, one button and what it does. */
open class AlertDialogDescriptor(
  val title: String?,
  val message: String?,
  val buttonText: String?,
  val action: Runnable?,
)
