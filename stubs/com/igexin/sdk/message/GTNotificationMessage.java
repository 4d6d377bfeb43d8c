// Stand-in for the Getui push SDK's GTNotificationMessage.
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {
}
