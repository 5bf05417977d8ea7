/*
 * Static wrappers around java.nio.file that walk a file tree and build the exceptions for failed
 * deletes and filesystem loops.
 */
package files;

public abstract class FileUtils
{
	public static void noOp()
	{
	}

	public static void
	walkFileTree(java.nio.file.Path arg0, java.util.Set<java.nio.file.FileVisitOption> arg1, int arg2, java.nio.file.FileVisitor<? super java.nio.file.Path> arg3)
	throws java.io.IOException
	{
		java.nio.file.Files.walkFileTree(arg0, arg1, arg2, arg3);
	}

	public static java.nio.file.FileSystemException
	deleteFailedException()
	{
		// The message refers to suppressed exceptions, which the caller has to attach with
		// addSuppressed.
		return new java.nio.file.FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
	}

	public static java.nio.file.FileSystemLoopException
	loopException(String arg)
	{
		return new java.nio.file.FileSystemLoopException(arg);
	}
}
