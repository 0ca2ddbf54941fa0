package nj;

import com.dorratec.net.BaseEntity;

/**
 * The camera's answer to v1/file/detail: its error code (0 when the file was found) and message.
 */
public class FileDetail extends BaseEntity {
}
