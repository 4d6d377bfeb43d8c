// Stand-in for the Getui push SDK's GTTransmitMessage.
package com.igexin.sdk.message;

public class GTTransmitMessage extends GTPushMessage {
}
