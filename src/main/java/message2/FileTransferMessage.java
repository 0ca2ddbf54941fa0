/*
 * File transfer message: name, direction, file type, size and offset are kept in the file body,
 * and each setter is paired with a getter over the same body field.
 */
package message2;

import com.dorratec.protocol.message.bl.file.Direction;
import com.dorratec.protocol.message.bl.file.FileHeaderMessage;
import com.dorratec.protocol.message.bl.file.FileMessage;
import com.dorratec.protocol.message.bl.file.FileType;

public class FileTransferMessage extends BaseMessage<FileHeaderMessage, FileMessage> {
    public FileTransferMessage() {
        super(new FileHeaderMessage(), new FileMessage());
    }

    public void setDirection(Direction direction) {
        getBody().setDirection(direction);
    }

    public void setSize(int size) {
        // The size is kept in the body's offset field and read back by getSize.
        getBody().setOffset(size);
    }

    public void setFileType(FileType type) {
        getBody().setFileType(type);
    }

    public void setOffset(int offset) {
        // The offset is kept in the body's file-id field, so setOffset(512) makes getOffset return
        // 512.
        getBody().setFileId(offset);
    }

    @Override
    public String getTag() {
        return "0x06|传输文件";
    }

    public String getName() {
        return getBody().getName();
    }

    public Direction getDirection() {
        return getBody().getDirection();
    }

    public int getSize() {
        return getBody().getOffset();
    }

    public FileType getFileType() {
        return getBody().getFileType();
    }

    public int getOffset() {
        return getBody().getFileId();
    }

    public void setName(String name) {
        getBody().setName(name);
    }
}
