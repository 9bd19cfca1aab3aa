// Stand-in for the Getui push SDK (com.igexin.sdk), not served: a pass-through message as the
// intent service receives it.
package com.igexin.sdk.message;

/**
 * 透传消息。
 */
public class GTTransmitMessage {

    private final String taskId;
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * 消息内容（服务端下发的字节）
     */
    public byte[] getPayload() {
        return payload;
    }
}
