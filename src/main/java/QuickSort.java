/*
 * Sorts an int array in place with recursive quicksort. The leftmost element of each range is the
 * pivot, and two indices move inward to partition the range. Unless mode is 1, the array is
 * printed through Messen after each partition step.
 */
import java.util.Random;

public class QuickSort {
	private Messen messen;
	private int[] reihung;
	
	private int mode=0;
	public QuickSort(){
		
	}
	public QuickSort(int[] pReihung){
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
	
	private void quicksort(int links, int rechts){
		
		// A range of zero or one element ends the recursion.
		if(links< rechts){
			int p=links;
			int pWert=reihung[links];
			int i=links+1;
			int j=rechts;	

			while(i<=j){
				while(i<reihung.length && reihung[i]<pWert){
					i++;	
				}
				while(j>=0&& reihung[j]>pWert){
					j--;		
				}
				if(i<=j){
					tausche(i,j);
					i++;
					j--;
				}
				else{
					// Once the indices have crossed, the pivot is swapped from the left end into
					// position j.
					tausche(p,j);
				}				
				if(mode!=1){						
					printArray();						
				}					
				
			}
			// Recurses on the part up to j and on the part from i to the right end.
			quicksort(links,j);
			quicksort(i,rechts);
		}
		
	}
	
	public void sort(){		
		// An empty array calls quicksort(0,-1), which does nothing.
		quicksort(0,reihung.length-1);			     
	}
	public void setGUI(Messen pMessen){
		this.messen=pMessen;
	}
}
