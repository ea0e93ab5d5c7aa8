/*
 * Sorts an int array in place by selection. Each pass finds the smallest value in the unsorted
 * suffix and swaps it to the front of that suffix. Unless mode is 1, the array is printed through
 * Messen after each pass.
 */
import java.util.Random;

public class SelectionSort {
	private Messen messen;
	private int[] reihung;
	
	private int mode=0;
	
	public SelectionSort(){
		
	}
	public SelectionSort(int[] pReihung){
		this.reihung=pReihung;		
	}
	public void setMode(int pMode){
		this.mode=pMode;
	}
	public int getMode(){
		return this.mode;
	}
	public void setArray(int[] pReihung){
		this.reihung=pReihung;
	}
	public int[] getArray(){
		return this.reihung;
	}
	public void genArray(int length){
		Random r=new Random();
		reihung=new int[length];
		for(int i=0;i<length;i++){
			reihung[i]=r.nextInt(length);
		}
	}
	
	public void printArray(){		
		for(int i=0;i<reihung.length;i++){
			messen.print(reihung[i]+" ");
		}
		messen.println();
	}
	private void tausche(int a, int b){
		int tmp=reihung[a];
		reihung[a]=reihung[b];
		reihung[b]=tmp;		
	}
	public void sort(){
		
		for(int d=0;d<reihung.length;d++){
			int minPos=d;
			
			for(int i=d;i<reihung.length;i++){
				// Strict < keeps the first of equal minima; in [2,1,1] position 1 is chosen.
				if(reihung[i]<reihung[minPos]){
					minPos=i;
				}
			}
			
			// When minPos equals d, the swap leaves the array unchanged.
			tausche(minPos,d);
			
			
			if(mode!=1){						
				printArray();					
			}										
		}
		
	}
	public void setGUI(Messen pMessen){
		this.messen=pMessen;
	}
}
