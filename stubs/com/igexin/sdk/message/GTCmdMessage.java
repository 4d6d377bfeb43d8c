// Stand-in for the Getui push SDK's GTCmdMessage.
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
}
